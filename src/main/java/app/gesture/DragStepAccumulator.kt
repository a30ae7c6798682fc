/*
 * Turns one pointer's horizontal drag into discrete steps, calling onStep with +1 or -1 each time
 * the summed x movement crosses stepSize in either direction. Movement left over after a step
 * stays in accumulatedPx and counts toward the next one. If the gesture ends without a single
 * step, onTap fires instead.
 */
package app.gesture

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange

class DragStepAccumulator(
  private val stepSize: Float,
  private val onStep: (Int) -> Unit,
  private val onTap: () -> Unit,
) {
  suspend fun AwaitPointerEventScope.collect() {
    val initialPointer = awaitFirstDown()
    var accumulatedPx = 0f
    var recognizedAsDrag = false

    while (true) {
      val event = awaitPointerEvent(PointerEventPass.Main)
      val active = event.changes.firstOrNull { it.id == initialPointer.id }
      if (active != null) {
        val delta = active.positionChange()
        accumulatedPx += delta.x
        active.consume()

        // With stepSize 20 and a 45 px rightward move, this fires +1 twice and keeps 5 px for the
        // next event.
        while (accumulatedPx >= stepSize) {
          val onStepCallback = onStep
          onStepCallback(1)

          accumulatedPx -= stepSize
          recognizedAsDrag = true
        }
        while (accumulatedPx <= -stepSize) {
          val onStepCallback = onStep
          onStepCallback(-1)

          accumulatedPx += stepSize
          recognizedAsDrag = true
        }
        // If the tracked pointer is missing from an event, control falls through and the gesture
        // ends just as it does on release.
        if (active.pressed) continue
      }

      // Only called when the gesture ended without producing any step.
      if (!recognizedAsDrag) {
        onTap()
      }
      break
    }
  }
}
