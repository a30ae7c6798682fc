/*
 * Types through the keyboard's keys by their visible labels, using taps, swipes and raw touch
 * input. Each test builds a fresh ImeHarness, whose stores start empty. The tests then assert on
 * the editor text, the service controller's composing text, the key events passed through the
 * input connection, or the vibrator shadow. Settings changes go through settings.update and are
 * awaited before the next key, because they take effect only after the store has caught up.
 */
package com.lanromex.trazo

import android.os.VibrationEffect
import android.os.VibratorManager
import android.text.InputType
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import app.dictionary.BooleanSettingSetter
import app.dictionary.HapticLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import setters.ValueSetter

/** Typing on the keyboard, driven through the keys as a user drives them. */
@RunWith(RobolectricTestRunner::class)
class KeyboardTest {
  @get:Rule val rule = createEmptyComposeRule()

  @Test
  fun tapTypesTheCentreLetterAsComposingText() {
    val ime = ImeHarness(rule)
    ime.tap("n")
    ime.tap("o")
    assertEquals("no", ime.text)
    // Both strings match because the letters are still composing and have not yet been committed.
    assertEquals("no", ime.service.controller.composingText.toString())
  }

  @Test
  fun shiftIsOnAtASentenceStartForOneLetter() {
    val ime = ImeHarness(rule, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
    // The cap-sentences flag makes the key read "A" at the start, and after one letter the same
    // key reads "n" again.
    ime.tap("A")
    ime.tap("n")
    assertEquals("An", ime.text)
  }

  @Test
  fun swipeTypesTheDirectionsCharacterAndAShortMoveIsATap() {
    val ime = ImeHarness(rule)
    // These are 120 px moves: up from o, right from e and down from e give the "u", "z" and "." of
    // the asserted text. The 5 px move counts as a tap and gives "o".
    ime.swipe("o", 0f, -120f)
    ime.swipe("e", 120f, 0f)
    ime.swipe("e", 0f, 120f)
    ime.swipe("o", 5f, 0f)
    assertEquals("uz.o", ime.text)
    // The period is no letter: it ended the word "uz", and "o" starts a new one.
    assertEquals("o", ime.service.controller.composingText.toString())
  }

  @Test
  fun swipeTowardTheShiftDirectionCyclesShiftAndTypesNothing() {
    val ime = ImeHarness(rule)
    // None of these swipes adds text. After the second swipe both A and N come out uppercase, and
    // the third swipe brings back lowercase "a".
    ime.swipe("r", 0f, -120f)
    ime.swipe("R", 0f, -120f)
    ime.tap("A")
    ime.tap("N")
    ime.swipe("R", 0f, -120f)
    ime.tap("a")
    assertEquals("ANa", ime.text)
  }

  @Test
  fun modeKeySwitchesToNumbersAndBack() {
    val ime = ImeHarness(rule)
    ime.tap("123")
    ime.tap("1")
    ime.tap("ABC")
    ime.tap("a")
    assertEquals("1a", ime.text)
  }

  @Test
  fun deleteRemovesTheComposingTextFirstThenTheEditors() {
    val ime = ImeHarness(rule)
    // The cursor is placed after "si " so that the composed word follows the editor's own text.
    ime.editor.setText("si ")
    ime.editor.setSelection(3)
    ime.tap("n")
    ime.tap("o")
    // The first delete trims the composing "no" to "n". The next one removes that "n", and the
    // third reaches the editor's own space.
    ime.tap("⌫")
    assertEquals("si n", ime.text)
    ime.tap("⌫")
    ime.tap("⌫")
    assertEquals("si", ime.text)
  }

  @Test
  fun heldDeleteRepeatsUntilReleased() {
    val ime = ImeHarness(rule)
    ime.editor.setText("abcdefghijklmnopqrst")
    ime.editor.setSelection(20)
    val delete = rule.onNodeWithText("⌫")
    delete.performTouchInput { down(center) }
    // 380 + 2 × 55 + 10 = 500 ms, which covers the repeats at 380, 435 and 490 ms, hence the check
    // for at least three.
    rule.mainClock.advanceTimeBy(380 + 55 * 2 + 10)
    ime.idle()
    delete.performTouchInput { up() }
    ime.idle()
    val left = ime.text.length
    assertTrue("deleted ${20 - left}", 20 - left >= 3)
    // Another 500 ms after release must leave the length unchanged, which shows that the repeating
    // stopped on up.
    rule.mainClock.advanceTimeBy(500)
    ime.idle()
    assertEquals(left, ime.text.length)
  }

  @Test
  fun spaceCommitsTheWordAndASecondSpaceGivesAPeriod() {
    val ime = ImeHarness(rule)
    ime.tap("n")
    ime.tap("o")
    ime.tap("espacio")
    assertEquals("no ", ime.text)
    assertEquals("", ime.service.controller.composingText.toString())
    // A second space straight after a committed word turns "no " into "no. ".
    ime.tap("espacio")
    assertEquals("no. ", ime.text)
  }

  @Test
  fun secondSpaceStaysASpaceWhenTheSettingIsOffOrAfterAPeriod() {
    val ime = ImeHarness(rule)
    // Index 0 is the setting that the await then reads as doubleSpacePeriod.
    ime.service.settings.update(BooleanSettingSetter(0, false))
    ime.await { !ime.service.settings.doubleSpacePeriod.value }
    ime.tap("n")
    ime.tap("espacio")
    ime.tap("espacio")
    assertEquals("n  ", ime.text)
    ime.service.settings.update(BooleanSettingSetter(0, true))
    ime.await { ime.service.settings.doubleSpacePeriod.value }
    // With the setting back on, the text already ends in a period, so both spaces stay spaces.
    ime.editor.setText("n.")
    ime.editor.setSelection(2)
    ime.tap("espacio")
    ime.tap("espacio")
    assertEquals("n.  ", ime.text)
  }

  @Test
  fun dragAlongTheSpaceBarMovesTheCursorAndTypesNothing() {
    val ime = ImeHarness(rule)
    ime.editor.setText("hola")
    ime.editor.setSelection(4)
    // The drag spans 3.5 steps of 14 dp to the left, and the test expects exactly three DPAD_LEFT
    // presses and no typed text.
    rule.onNodeWithText("espacio").performTouchInput { swipe(center, center - Offset(3.5f * 14f * density, 0f)) }
    ime.idle()
    assertEquals("hola", ime.text)
    assertEquals(3, ime.keyEvents.count { it.keyCode == KeyEvent.KEYCODE_DPAD_LEFT && it.action == KeyEvent.ACTION_DOWN })
    assertTrue(ime.editor.selectionStart < 4)
  }

  @Test
  fun enterSendsTheEditorsAction() {
    val ime = ImeHarness(rule, imeOptions = EditorInfo.IME_ACTION_SEARCH)
    var action = -1
    ime.editor.setOnEditorActionListener { _, id, _ -> action = id; true }
    ime.tap("⏎")
    assertEquals(EditorInfo.IME_ACTION_SEARCH, action)
  }

  @Test
  fun enterWithoutAnActionTypesANewLine() {
    val ime = ImeHarness(rule, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
    ime.tap("n")
    ime.tap("⏎")
    assertEquals("n\n", ime.text)
  }

  @Test
  fun keyPressesVibrateAtTheChosenLevelAndCursorMovesGently() {
    val ime = ImeHarness(rule)
    // The shadow records the duration of the last vibration, which the assertions read after each
    // key.
    val vibrator = ime.service.getSystemService(VibratorManager::class.java)!!.defaultVibrator
    ime.tap("n")
    // The default level gives 14 ms and FUERTE gives 22 ms. The cursor drag below gives 8 ms even
    // at FUERTE.
    assertEquals(14L, shadowOf(vibrator).milliseconds)
    ime.service.settings.update(ValueSetter(2, HapticLevel.FUERTE))
    ime.await { ime.service.settings.hapticLevel.value == HapticLevel.FUERTE }
    ime.tap("o")
    assertEquals(22L, shadowOf(vibrator).milliseconds)
    rule.onNodeWithText("espacio").performTouchInput { swipe(center, center - Offset(20f * density, 0f)) }
    ime.idle()
    assertEquals(8L, shadowOf(vibrator).milliseconds)
  }

  @Test
  fun nothingVibratesWhenHapticsAreOff() {
    val ime = ImeHarness(rule)
    val vibrator = ime.service.getSystemService(VibratorManager::class.java)!!.defaultVibrator
    ime.service.settings.update(BooleanSettingSetter(1, false))
    ime.await { !ime.service.settings.hapticsEnabled.value }
    // This direct 1 ms vibration seeds the shadow, so any key that vibrated would replace the 1
    // with its own duration.
    vibrator.vibrate(VibrationEffect.createOneShot(1, VibrationEffect.DEFAULT_AMPLITUDE))
    ime.tap("n")
    ime.tap("⌫")
    assertEquals(1L, shadowOf(vibrator).milliseconds)
  }
}
