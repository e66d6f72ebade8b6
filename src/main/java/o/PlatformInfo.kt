package o

import android.os.Build

/**
 * The platform_version value that the requests and the device info send.
 */
object PlatformInfo {
    @JvmStatic
    fun platformVersion(): String = Build.VERSION.RELEASE
}
