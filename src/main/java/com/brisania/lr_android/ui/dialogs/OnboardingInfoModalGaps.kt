package com.brisania.lr_android.ui.dialogs

import com.brisania.lr_android.viewmodels.MainViewModel

/*
 * What OnboardingInfoModalFragment reads on its activity view model (the main view model); the
 * record that the modal was seen is the main view model's markViewed.
 */

/** The wave number the dialog's title names: the member's onboarding step (the first open one). */
val MainViewModel.waveArgument: Int
    get() = getOnboardingStepIndex()
