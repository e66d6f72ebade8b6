package o

import java.util.TimeZone

/**
 * The time_zone value that the requests and the device info send.
 */
object TimeZoneUtils {
    @JvmStatic
    fun timeZoneId(): String = TimeZone.getDefault().id
}
