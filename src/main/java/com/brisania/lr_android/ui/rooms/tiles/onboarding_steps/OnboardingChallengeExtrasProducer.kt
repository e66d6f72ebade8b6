/*
 * Supplies ViewModel creation extras: it calls the given producer if there is one, and otherwise
 * falls back to the hosting activity's default extras.
 */
package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class OnboardingChallengeExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
