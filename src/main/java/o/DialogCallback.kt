package o

/**
 * The answer a dialog gives the screen that opened it: a result code (the TLC credit-earned dialog
 * sends 4 when the member still has to verify the phone). Written from its caller.
 */
interface DialogCallback {
    fun onResult(code: Int)
}
