package common

import android.content.res.Resources

object DisplayUtils {
    /** Density-independent pixels in the screen's pixels. */
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
