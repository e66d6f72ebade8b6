package com.brisania.lr_android.ui.signUpIn

import android.animation.ValueAnimator
import dialogs.AnimationView

// The library members the sign-up screens call under their shrunk names, each read from how the
// screens use it, joined to the animation view's stand-in (dialogs.AnimationView: it plays nothing,
// so it has no progress to pause, resume or report).

/** Goes on playing from the frame set (the stand-in plays nothing, so it plays from there). */
fun AnimationView.r() = playAnimation()

/** Pauses at the current frame; the stand-in has no progress to hold. */
fun AnimationView.p() {}

/** Listens to the animation's frames; the stand-in plays none, so none is reported. */
@Suppress("UNUSED_PARAMETER")
fun AnimationView.g(listener: ValueAnimator.AnimatorUpdateListener) {}
