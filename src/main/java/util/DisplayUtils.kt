package util

import android.content.res.Resources

object DisplayUtils {
    /** The compact width class: a screen narrower than 600dp. */
    @JvmStatic
    fun isCompactScreen(resources: Resources): Boolean =
        resources.configuration.screenWidthDp < 600
}
