package o

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import common.SkeletonLayout

/** A skeleton's loading pulse: it shows and fades in and out until loading stops. */
fun SkeletonLayout.startLoading() {
    visibility = View.VISIBLE
    startAnimation(AlphaAnimation(1f, 0.4f).apply {
        duration = 800
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    })
}

fun SkeletonLayout.stopLoading() {
    clearAnimation()
}

// The V2 install challenge's names for the same.
fun SkeletonLayout.start() = startLoading()

fun SkeletonLayout.stop() = stopLoading()
