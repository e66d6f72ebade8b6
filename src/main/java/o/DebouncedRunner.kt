/*
 * Runs the callback at most once: the runnable invokes it only when count is zero and the runner
 * is not finished, then finish marks the runner finished and drains the pending actions under
 * lock.
 */
package o

import java.util.concurrent.Executor

public class DebouncedRunner(
  private val executor: Executor,
  private val callback: () -> Unit
) {
  private var count = 0
  private var finished = false
  private var scheduled = false
  private val lock = Any()
  private val pending = ArrayList<() -> Unit>()

  private val runnable = Runnable {
    runCallbackIfIdle(this)
  }

  fun isFinished(): Boolean {
    return synchronized(lock) {
      finished
    }
  }

  /**
   * Marks the runner as finished and runs all pending actions once.
   */
  fun finish() {
    synchronized(lock) {
      finished = true
      // Other threads calling isFinished block on lock until these actions have run.
      pending.forEach { function -> function() }
      pending.clear()
    }
  }

  companion object {
    private fun runCallbackIfIdle(listener: DebouncedRunner) {
      synchronized(listener.lock) {
        listener.scheduled = false
        if (listener.count != 0 || listener.finished) {
          return
        }
        listener.callback()
        listener.finish()
      }
    }
  }

}
