package com.brisania.lr_android.ui.dialogs

import com.brisania.lr_android.viewmodels.MainViewModel

/*
 * What OnboardingInfoModalFragment reads on its activity view model (the main view model) that no
 * file holds: declared with the dialog's signatures; a call stops here.
 */

/** The wave number the dialog's title names. */
val MainViewModel.waveArgument: Int
    get() = throw IllegalStateException("the onboarding info modal's wave number is held by no file")

/** The record that the modal was seen. */
fun MainViewModel.markViewed(): Unit =
    throw IllegalStateException("the onboarding info modal's viewed record is held by no file")
