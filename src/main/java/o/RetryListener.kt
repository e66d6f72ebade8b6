package o

/**
 * Told when the player asks to try again from an error screen.
 */
interface RetryListener {
    fun onRetry()
}
