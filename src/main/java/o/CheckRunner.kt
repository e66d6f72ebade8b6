package o

/**
 * The device checks' runner that DeviceInfoCollector.launchFlagCollection finds through a hidden
 * string: it hands the runner a [Callback], which hears two values and sets the flags' mismatch
 * bit when they differ.
 */
object CheckRunner {
    fun interface Callback {
        fun onResult(first: Any?, second: Any?)
    }
}
