package common

// Wraps the exception as a failed result value
fun Throwable.asFailure(): Result<Nothing> = Result.failure(this)

/**
 * Rethrows the stored exception on failure and does nothing on success.
 */
fun Result<*>.throwOnFailure() {
    this.getOrThrow()
}
