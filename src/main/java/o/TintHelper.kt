package o

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat

/**
 * Tints a state view with a colour: an image view's image, any other view's background.
 */
object TintHelper {

    fun tint(view: View, color: Int) {
        val tint = ColorStateList.valueOf(color)
        if (view is ImageView) {
            ImageViewCompat.setImageTintList(view, tint)
        } else {
            ViewCompat.setBackgroundTintList(view, tint)
        }
    }
}
