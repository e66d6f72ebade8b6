package com.brisania.lr_android.ui.rooms

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.AppTextView
import app.FragmentSpotlightCompletionBinding
import com.google.android.material.button.MaterialButton
import o.ContainerLayout
import o.Offer
import o.SpotlightViewModel

// The names the spotlight completion screen calls on its base, binding and view model, joined to
// the members these hold under other names.

/** The screen's binding, as BaseFragment holds it. */
fun <T : ViewDataBinding> BaseFragment<T>.binding(): T? = viewBinding

fun <T : ViewDataBinding> BaseFragment<T>.setBinding(binding: T) {
    this.binding = binding
}

/** The spotlight offer the view model loaded. */
val SpotlightViewModel.spotlightOffer: LiveData<Offer>
    get() = offer

/** Redeem: the view redeem_my_reward_btn. */
val FragmentSpotlightCompletionBinding.redeemButton: MaterialButton
    get() = secondaryButton

/** Keep my points: the view keep_my_points_btn. */
val FragmentSpotlightCompletionBinding.skipButton: MaterialButton
    get() = primaryButton

/** The animation's container: the view spotlight_completion_animation_container. */
val FragmentSpotlightCompletionBinding.animationView: ContainerLayout
    get() = title

/** The points text: the view step_completion_subtitle. */
val FragmentSpotlightCompletionBinding.pointsText: AppTextView
    get() = image3
