package o

/**
 * Implemented by whatever must react once player setup has completed.
 */
interface SetupCompletionListener {
    fun onSetupCompleted()
}
