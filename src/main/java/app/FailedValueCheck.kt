package app

import androidx.window.core.WindowStrictModeException

/** A value check that has failed; reports the failure according to [mode]. */
internal class FailedValueCheck<T : Any>(
  private val value: T,
  private val key: String,
  private val tag: String,
  private val logger: Logger,
  private val mode: ValueCheck.Mode,
) : ValueCheck<T>() {
  /**
   * Created eagerly so its stack trace records where the check failed, not where evaluate runs.
   */
  private val exception: WindowStrictModeException = WindowStrictModeException(showTracker(value, tag))

  init {
    // Drops the first two frames from the reported stack trace.
    exception.stackTrace =
      exception.stackTrace.drop(2).toTypedArray()
  }

  /**
   * Later checks are skipped, so the first failure is the one reported.
   */
  override fun check(name: String, function: (T) -> Boolean): ValueCheck<T> = this

  override fun evaluate(): T? {
    when (mode) {
      Mode.STRICT -> throw exception
      Mode.LOG -> logger.log(key, showTracker(value, tag))
      Mode.QUIET -> {}
    }
    return null
  }
}
