/*
 * Checks building blocks used by the keyboard in isolation, without an ImeHarness. These are the
 * delete repeater's timing in virtual time, the order of touch rectangles, raw pointer validation
 * and how InputKind prints.
 */
package com.lanromex.trazo

import android.view.MotionEvent
import androidx.compose.ui.geometry.Rect
import app.gesture.DelayedRepeater
import app.layout.RawPointerChecker
import app.layout.TouchOrderComparator
import inputsource.InputKind
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules that the keyboard and the library fragments rest on. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class RulesTest {
  @Test
  fun theDeleteRepeaterWaits380msThenRepeatsEvery55ms() = runTest {
    var calls = 0
    // Under runTest's virtual clock there is no call at 379 ms, one at 381 ms and a second at 436
    // ms.
    val job = launch { DelayedRepeater { calls++ }.run() }
    advanceTimeBy(379)
    // runCurrent runs anything due at 379 ms, so the zero count is not just work that is still
    // pending.
    runCurrent()
    assertEquals(0, calls)
    advanceTimeBy(2)
    assertEquals(1, calls)
    advanceTimeBy(55)
    assertEquals(2, calls)
    // The repeater keeps looping, so it is cancelled to let runTest's scope finish.
    job.cancel()
  }

  @Test
  fun rangesAreOrderedByTopThenBottom() {
    val low = Pair(Rect(0f, 10f, 5f, 20f), 0)
    val high = Pair(Rect(0f, 0f, 5f, 30f), 0)
    val shorter = Pair(Rect(9f, 0f, 5f, 25f), 0)
    // shorter and high share top 0, and shorter's bottom (25) comes before high's (30). low's top
    // of 10 puts it last.
    assertEquals(listOf(shorter, high, low), listOf(low, high, shorter).sortedWith(TouchOrderComparator.TOP_TO_BOTTOM))
  }

  @Test
  fun aPointerIsValidOnlyWithFiniteRawCoordinates() {
    // The arguments are downTime, eventTime, action, x, y and metaState, so only x and y vary
    // between the three events.
    val finite = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 3f, 4f, 0)
    assertTrue(RawPointerChecker.INSTANCE.isValidPointer(finite, 0))
    val infinite = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, Float.POSITIVE_INFINITY, 4f, 0)
    assertFalse(RawPointerChecker.INSTANCE.isValidPointer(infinite, 0))
    val notANumber = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 3f, Float.NaN, 0)
    assertFalse(RawPointerChecker.INSTANCE.isValidPointer(notANumber, 0))
  }

  @Test
  fun anInputKindPrintsItsName() {
    // Codes 1, 2 and 5 map to the three names in order.
    assertEquals(listOf("Touch", "Keyboard", "Error"), listOf(1, 2, 5).map { InputKind(it).toString() })
  }
}
