/*
 * Drives the emoji panel through its visible keys with ImeHarness, then checks the editor text and
 * the recent-emoji list that the keyboard's settings hold. The second test keeps the stores and
 * builds a new service to see that the list is read back.
 */
package com.lanromex.trazo

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The emoji panel: groups, committing an emoji, and the recently used ones. */
@RunWith(RobolectricTestRunner::class)
class EmojiTest {
  @get:Rule val rule = createEmptyComposeRule()

  @Test
  fun anEmojiIsCommittedAndKeptFirstAmongTheRecentOnes() {
    val ime = ImeHarness(rule)
    ime.tap("☺")
    ime.tap("😀")
    assertEquals("😀", ime.text)
    // The text is checked at once, but the recent list is polled with await because it catches up
    // only after IO work.
    ime.await { ime.service.settings.recentEmojis.value == listOf("😀") }
    ime.tap("gestos")
    ime.tap("👍")
    ime.await { ime.service.settings.recentEmojis.value == listOf("👍", "😀") }
    ime.tap("recientes")
    ime.tap("😀")
    // Using 😀 again moves it to the front instead of adding a second copy, so [👍, 😀] becomes [😀,
    // 👍].
    ime.await { ime.service.settings.recentEmojis.value == listOf("😀", "👍") }
    assertEquals(listOf("😀", "👍"), ime.service.settings.recentEmojis.value)
    assertEquals("😀👍😀", ime.text)
    ime.tap("⌫")
    assertEquals("😀👍", ime.text)
    ime.tap("ABC")
    rule.onNodeWithText("a").assertExists()
  }

  @Test
  fun recentEmojisSurviveARestart() {
    var ime = ImeHarness(rule)
    ime.tap("☺")
    ime.tap("😀")
    ime.await { ime.service.settings.recentEmojis.value == listOf("😀") }
    // restart destroys this service and builds a harness with clear = false, so the new instance
    // starts from the stored list.
    ime = ime.restart()
    ime.await { ime.service.settings.recentEmojis.value == listOf("😀") }
    ime.tap("☺")
    rule.onNodeWithText("recientes").assertExists()
    rule.onNodeWithText("😀").assertExists()
  }
}
