package app.gesture

import kotlinx.coroutines.delay

class DelayedRepeater(
  private val action: () -> Unit,
) {
  // Repeats until the surrounding coroutine is cancelled.
  suspend fun run() {
    // Initial hold of 380 ms before repeating starts, then one call every 55 ms.
    delay(380)
    while (true) {
      action()
      delay(55)
    }
  }
}
