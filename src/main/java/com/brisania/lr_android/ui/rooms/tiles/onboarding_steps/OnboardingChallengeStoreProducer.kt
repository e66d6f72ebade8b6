/*
 * Returns the hosting activity's ViewModelStore, so ViewModels obtained through it are scoped to
 * the activity.
 */
package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class OnboardingChallengeStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
