package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import com.brisania.lr_android.viewmodels.apps.AppViewModel
import o.App
import o.getPoints

/*
 * What the install challenge V2's handler pieces call that no file in the tree holds: each is
 * declared with its callers' signature and throws saying so (README, "Where a job needs a value or
 * rule that no file in the tree holds").
 */

/** Confirms a found app's install; AppViewModel holds none, and its second form's remote check (runRemoteCheck) reads the player through the hidden-string lookup. */
fun AppViewModel.confirmInstall(app: App, listener: OnConfirmedListener): Unit =
    throw IllegalStateException("AppViewModel.confirmInstall: the install confirmation is held by no file")

/** Handles an app once the fragment is added (LaunchIfAdded); no file says what it does. */
fun AppViewModel.handleApp(app: App): Unit =
    throw IllegalStateException("AppViewModel.handleApp: the app handling is held by no file")

/** Starts the app of a package from the challenge (StartAppReference); the launch and its watch are held by no file. */
fun OnboardingInstallChallengeV2Fragment.Companion.startApp(fragment: OnboardingInstallChallengeV2Fragment, packageName: String): Unit =
    throw IllegalStateException("OnboardingInstallChallengeV2Fragment.startApp: the app start is held by no file")

/** The OK of the uninstall alert (UninstallConfirmCallback) for the confirmed app; what it does is held by no file. */
class ConfirmDialogCallback internal constructor(
    private val fragment: OnboardingInstallChallengeV2Fragment,
    private val app: App
) : getPoints.read {

    override fun run() {
        throw IllegalStateException("ConfirmDialogCallback.run: the uninstall alert's OK is held by no file")
    }
}
