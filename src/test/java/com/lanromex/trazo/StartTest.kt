package com.lanromex.trazo

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Both entry points start, created by their own code as Android creates them. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
  @get:Rule val rule = createEmptyComposeRule()

  @Test
  fun mainActivityShowsTheSettingsScreen() {
    // setup() runs create, start and resume, so the screen is composed before the checks.
    Robolectric.buildActivity(MainActivity::class.java).setup()
    rule.onNodeWithText("Activar Trazo").assertExists()
    rule.onNodeWithText("Elegir teclado").assertExists()
  }

  @Test
  fun imeShowsTheKeyboardInAnEditor() {
    // Creating the harness alone must bring up the input view; no key is tapped.
    ImeHarness(rule)
    // The nine keys with some of their swipe hints and r's shift arrow, then the function keys.
    for (label in listOf("a", "n", "i", "d", "o", "r", "t", "e", "s", "u", "l", "w", "m", "⇧", "⌫", "espacio", "⏎", "123", "☺")) {
      rule.onNodeWithText(label).assertExists()
    }
  }
}
