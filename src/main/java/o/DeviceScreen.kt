/*
 * Classifies the device by its physical screen diagonal, which both public checks recompute from
 * the display metrics on every call.
 */
package o

import android.content.res.Resources
import kotlin.math.pow
import kotlin.math.sqrt

object DeviceScreen {
    // True when the screen diagonal is between 3.0 and 4.9 inches
    fun isTablet(resources: Resources): Boolean {
        val diagonal = screenDiagonalInches(resources)
        return (if (3.0 <= diagonal) diagonal <= 4.9 else false)
    }

    // True when the screen diagonal exceeds 7 inches
    fun isLargeTablet(resources: Resources): Boolean {
        return screenDiagonalInches(resources) > 7.0
    }

    /**
     * Divides pixels by dpi on each axis, then applies Pythagoras: 1080 px at 432 xdpi is 2.5 in
     * and 1920 px at 480 ydpi is 4 in, so the diagonal is about 4.72 in.
     */
    private fun screenDiagonalInches(
        resources: Resources
    ): Double {
        val displayMetrics = resources.displayMetrics
        val widthInches = displayMetrics.widthPixels.toDouble() / displayMetrics.xdpi
        val heightInches = displayMetrics.heightPixels.toDouble() / displayMetrics.ydpi
        return sqrt(widthInches.pow(2.0) + heightInches.pow(2.0))
    }
}
