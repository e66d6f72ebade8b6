package app

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.brisania.rewarded_play.R

/** The view of one help center page (layout drawable_item), as app.HelpCenterPagerAdapter uses it: its picture. */
class DrawableItemBinding private constructor(val root: ImageView) {
    val image: ImageView
        get() = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DrawableItemBinding {
            val root = inflater.inflate(R.layout.drawable_item, parent, false) as ImageView
            if (attachToParent) parent?.addView(root)
            return DrawableItemBinding(root)
        }
    }
}
