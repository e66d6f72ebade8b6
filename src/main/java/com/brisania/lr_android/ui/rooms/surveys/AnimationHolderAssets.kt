package com.brisania.lr_android.ui.rooms.surveys

import o.AnimationHolder

/** Shows an animation the survey screens name in the image view that stands for their animation view. */
fun AnimationHolder.setAnimation(animation: Int) = setImageResource(animation)

/** The loading animation the survey complete screen shows: the screens' default animation. */
fun common.AnimationAssets.loadingAnimation(): Int = loadDefault()
