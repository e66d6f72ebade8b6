package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.viewmodels.apps.AppViewModel
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import o.App

/*
 * What the install challenge V2's handler pieces (LaunchCallback, UninstallConfirmCallback,
 * LaunchIfAdded, StartAppReference) call on the V2 fragment, written from their calls: the state
 * holder is the activity's installed-apps view model (the fragment's loadingState), the view model
 * the activity's app view model (the second form o/PackageVerificationViewModel's built form).
 */

/** The installed-apps state the fragment shows: the activity's AppsViewModel, as the fragment's activityViewModels gets it. */
fun OnboardingInstallChallengeV2Fragment.Companion.getStateHolder(fragment: OnboardingInstallChallengeV2Fragment): AppsViewModel =
    ViewModelProvider(fragment.requireActivity())[AppsViewModel::class.java]

/** The activity's app view model, as the onboarding step tiles get it. */
fun OnboardingInstallChallengeV2Fragment.Companion.getViewModel(fragment: OnboardingInstallChallengeV2Fragment): AppViewModel =
    ViewModelProvider(fragment.requireActivity())[AppViewModel::class.java]

/** The installed app of that package in the state held. */
fun AppsViewModel.findInstalledApp(packageName: String): App? = findInstalledAppByPackage(packageName)

/** Republishes the state held (its owned-offer filter applied again). */
fun AppsViewModel.publishState() = publishAppsState(getAppsState().value)

/** Hears the outcome of an install confirmation (UninstallConfirmCallback overrides it). */
interface OnConfirmedListener {
    fun onCancelled(app: App)

    fun onConfirmed(app: App)
}
