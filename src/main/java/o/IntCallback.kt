package o

/**
 * Receives one int value.
 */
interface IntCallback {

    fun onValue(value: Int)
}
