package com.brisania.lr_android.ui.signUpIn

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.appcompat.app.ActionBar
import dialogs.AnimationView

// The library members the sign-up screens call under their shrunk names, each read from how the
// screens use it, joined to the served library (ActionBar) or the animation view's
// stand-in (dialogs.AnimationView: it plays nothing, so it has no progress to pause, resume or
// report).

/** Shows the action bar. */
fun ActionBar.y() = show()

/** The action bar's title; the sign-up screens clear it. */
fun ActionBar.u(title: CharSequence?) = setTitle(title)

/** The action bar's up arrow: off on the first sign-up screen, on for the ones after it. */
fun ActionBar.t(showHomeAsUp: Boolean) = setDisplayHomeAsUpEnabled(showHomeAsUp)

/** Plays the animation from its start. */
fun AnimationView.q() = playAnimation()

/** Goes on playing from the frame set (the stand-in plays nothing, so it plays from there). */
fun AnimationView.r() = playAnimation()

/** Pauses at the current frame; the stand-in has no progress to hold. */
fun AnimationView.p() {}

/** Listens to the animation's frames; the stand-in plays none, so none is reported. */
@Suppress("UNUSED_PARAMETER")
fun AnimationView.g(listener: ValueAnimator.AnimatorUpdateListener) {}

/** Listens to the animation's start and end. */
fun AnimationView.f(listener: Animator.AnimatorListener) = addAnimatorListener(listener)
