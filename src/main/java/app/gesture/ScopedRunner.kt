package app.gesture

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScopedRunner(
  private val action: () -> Unit,
  private val coroutineScope: CoroutineScope,
) {
  /**
   * The action fires once on press; cancelling in finally stops repeats on release or on gesture
   * cancellation.
   */
  suspend operator fun invoke(scope: PressGestureScope, offset: Offset) {
    val job = startRepeater()
    try {
      scope.tryAwaitRelease()
    } finally {
      job.cancel()
    }
  }

  // Runs the action once right away, then keeps repeating it until the job is cancelled.
  private fun startRepeater(): Job {
    val actionFn = action
    actionFn()
    // Launched in the outer scope so the repeater runs alongside tryAwaitRelease instead of
    // blocking it.
    return coroutineScope.launch { DelayedRepeater(actionFn).run() }
  }
}
