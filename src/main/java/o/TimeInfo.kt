package o

/**
 * The device_time value that the API requests send when the caller passes none: the device clock
 * in whole seconds since the epoch.
 */
object TimeInfo {
    @JvmStatic
    fun deviceTime(): Int = (System.currentTimeMillis() / 1000L).toInt()
}
