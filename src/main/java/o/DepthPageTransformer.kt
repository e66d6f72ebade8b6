package o

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Pages left of the current one slide away normally, while pages to the right stay put, fade and
 * shrink behind it.
 */
class DepthPageTransformer : ViewPager2.PageTransformer {

    private val MIN_SCALE = 0.75f

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width

        when {
            // Only alpha is set off-screen, so other properties keep their last values.
            position < -1 -> { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.alpha = 0f
            }
            // Every property is reset here because the same view may still hold scale, depth or
            // offset from an earlier pass on the right.
            position <= 0 -> { // [-1,0]
                // Use the default slide transition when moving to the left page
                view.alpha = 1f
                view.translationX = 0f
                view.translationZ = 0f
                view.scaleX = 1f
                view.scaleY = 1f
            }
            // For position 0.5, alpha is 0.5, the page shifts left by half its width, and the
            // scale is 0.75 + 0.25 * 0.5 = 0.875.
            position <= 1 -> { // (0,1]
                // Fade the page out.
                view.alpha = 1 - position

                // Counteract the default slide transition
                view.translationX = pageWidth * -position
                // Move it behind the left page
                view.translationZ = -1f

                // Scale the page down (between MIN_SCALE and 1)
                val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position))
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }
            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.alpha = 0f
            }
        }
    }
}
