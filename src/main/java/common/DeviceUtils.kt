package common

import android.content.res.Resources

/** Facts of the device the screens lay themselves out for. */
object DeviceUtils {
    /** A tablet: its smallest screen width is 600dp or more. */
    fun isTablet(resources: Resources): Boolean = resources.configuration.smallestScreenWidthDp >= 600
}
