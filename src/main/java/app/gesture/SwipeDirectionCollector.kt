/*
 * Reads one pointer gesture and, on release, maps the net movement from the down point to one of
 * nine directions: C when the distance is below threshold, otherwise one of eight 45° sectors. A
 * direction equal to the key's shiftDir calls onShift. Any other direction looks up key.center or
 * key.swipes and passes the character to onChar. A direction with no character mapped dispatches
 * nothing.
 */
package app.gesture

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import keyboard.keys.Direction
import keyboard.keys.KeyDef
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Listens for a single continuous pointer gesture, and dispatches swipe-typing key events.
 */
class SwipeDirectionCollector(
  /** Threshold in px. */
  private val threshold: Float,
  private val key: KeyDef,
  private val onShift: () -> Unit,
  private val onChar: (Char) -> Unit,
) {
  suspend fun AwaitPointerEventScope.collect() {
    val initialPointer = awaitFirstDown()
    val initialPosition = initialPointer.position

    while (true) {
      val event = awaitPointerEvent(PointerEventPass.Main)
      // If the first pointer is no longer present, the last change in the event stands in for it.
      val latestChange = event.changes.firstOrNull { it.id == initialPointer.id } ?: event.changes.last()
      val currentPosition = latestChange.position
      latestChange.consume()

      // The direction is only evaluated once the pointer is released.
      if (latestChange.pressed) {
        continue
      }

      val dx = currentPosition.x - initialPosition.x
      val dy = currentPosition.y - initialPosition.y

      // The straight-line distance decides C versus a sector, so a small wobble is treated as a
      // centre press.
      val distance = hypot(dx.toDouble(), dy.toDouble()).toFloat()
      val direction =
        if (distance < threshold) {
          Direction.C
        } else {
          val angleDeg = Math.toDegrees(atan2(dy.toDouble(), dx.toDouble()))
          // atan2 yields -180..180, so negative angles are shifted into 0..360.
          val normalizedAngle = if (angleDeg < 0) angleDeg + 360.0 else angleDeg
          // Adding 22.5 centres each sector on its axis. dy=50, dx=0 gives 90°, then (112.5/45)=2,
          // which is S. 350° gives 8.27, which truncates to 8, and % 8 wraps it back to 0, which
          // is E.
          val index = ((normalizedAngle + 22.5) / 45.0).toInt() % 8
          when (index) {
            0 -> Direction.E
            1 -> Direction.SE
            2 -> Direction.S
            3 -> Direction.SW
            4 -> Direction.W
            5 -> Direction.NW
            6 -> Direction.N
            7 -> Direction.NE
            else -> Direction.C
          }
        }

      val shiftDirection = key.shiftDir
      // The shift direction takes priority over any character mapped to that direction.
      if (shiftDirection != null && direction == shiftDirection) {
        onShift()
      } else {
        val character =
          if (direction == Direction.C) {
            key.center
          } else {
            key.swipes[direction] as Char?
          }
        if (character != null) {
          onChar(character)
        }
      }
      return
    }
  }
}
