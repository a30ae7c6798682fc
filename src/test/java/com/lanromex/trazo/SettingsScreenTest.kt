/*
 * Runs MainActivity's settings screen under Robolectric. A custom InputMethodManager shadow
 * records the picker call instead of showing a real chooser. One test checks that the two set-up
 * buttons start the input-method settings intent and the chooser. The other flips several settings
 * on the screen, then reads both the stored preferences and a keyboard service started afterwards,
 * which has to pick those values up.
 */
package com.lanromex.trazo

import android.provider.Settings as SystemSettings
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.dictionary.HapticLevel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInputMethodManager

/** The settings screen: its two set-up steps and the settings that the keyboard follows. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SettingsScreenTest.PickerShadow::class])
class SettingsScreenTest {
  @get:Rule val rule = createEmptyComposeRule()

  /** Sees the chooser call, which the platform would answer with its picker. */
  @Implements(InputMethodManager::class)
  class PickerShadow : ShadowInputMethodManager() {
    @Implementation
    fun showInputMethodPicker() {
      pickerShown = true
    }

    companion object {
      var pickerShown = false
    }
  }

  /**
   * The stores are cleared before the activity is built, so the screen starts from defaults rather
   * than from an earlier test's values.
   */
  private fun start(): MainActivity {
    clearStores()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    rule.waitForIdle()
    return activity
  }

  private fun click(label: String) {
    // performScrollTo brings items lower down the scrollable screen into view first, since the
    // click needs a visible node.
    rule.onNodeWithText(label).performScrollTo().performClick()
    rule.waitForIdle()
  }

  @Test
  fun setUpStepsOpenTheInputMethodSettingsAndTheChooser() {
    val activity = start()
    click("Activar Trazo")
    assertEquals(SystemSettings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    PickerShadow.pickerShown = false
    click("Elegir teclado")
    assertTrue(PickerShadow.pickerShown)
  }

  @Test
  fun eachChangeIsStoredAndAKeyboardStartedAfterwardsFollowsIt() {
    val activity = start()
    // These clicks turn vibration off, choose FUERTE, turn the double-space period off and switch
    // both languages off, as the stored values below confirm.
    click("Vibración")
    click("FUERTE")
    click("Doble espacio: punto")
    click("Español")
    click("English")
    val settings = activity.settings
    // clear = false keeps what the screen just stored, so the new keyboard reads those values.
    val ime = ImeHarness(rule, clear = false)
    ime.await { !settings.langEn.value }
    // The raw preferences are read under their key names to check what was written, apart from any
    // in-memory state.
    val stored = runBlocking { settings.store.data.first() }
    assertEquals(false, stored[booleanPreferencesKey("haptics")])
    assertEquals("FUERTE", stored[stringPreferencesKey("haptic_level")])
    assertEquals(false, stored[booleanPreferencesKey("double_space_period")])
    assertEquals(false, stored[booleanPreferencesKey("lang_es")])
    assertEquals(false, stored[booleanPreferencesKey("lang_en")])
    val keyboard = ime.service.settings
    // The keyboard's flows fill in after the store is read, so the test waits for the last values
    // before asserting.
    ime.await { !keyboard.langEn.value && !keyboard.langEs.value }
    assertEquals(false, keyboard.hapticsEnabled.value)
    assertEquals(HapticLevel.FUERTE, keyboard.hapticLevel.value)
    assertEquals(false, keyboard.doubleSpacePeriod.value)
    assertEquals(false, keyboard.langEs.value)
  }
}
