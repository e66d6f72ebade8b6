package o

import android.view.animation.Animation

// What the Elite joined screen (ui/interstitials/EliteJoinedFragment) calls under o and no file in
// the tree describes, declared with its callers' signatures; they say so rather than guess.

object AnimationProvider {
    /** The animation the screen's star plays. */
    fun getAnimation(): Animation =
        throw IllegalStateException("the Elite joined animation is held by no file")
}

object ValueFormatter {
    /** The Elite membership amount as the message shows it. */
    fun format(value: Double): String =
        throw IllegalStateException("the Elite membership amount's format is held by no file")
}
