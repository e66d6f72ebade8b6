package o

import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.brisania.lr_android.ui.rooms.tiles.elite.PriceFormatter

// What the Elite joined screen (ui/interstitials/EliteJoinedFragment) calls under o, written from
// its calls.

object AnimationProvider {
    /** How long the star takes to grow in. */
    private const val STAR_ANIMATION_MS = 800L

    /** The animation the screen's star plays: it grows in from its centre. */
    fun getAnimation(): Animation =
        ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = STAR_ANIMATION_MS
        }
}

object ValueFormatter {
    /** The Elite membership amount as the message shows it: a price, as the Elite tile V2 shows one. */
    fun format(value: Double): String = PriceFormatter.format(value)
}
