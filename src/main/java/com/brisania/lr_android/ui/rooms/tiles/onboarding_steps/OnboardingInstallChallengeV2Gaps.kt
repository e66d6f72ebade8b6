package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import com.brisania.lr_android.viewmodels.apps.AppViewModel
import models.TodayActions
import o.App
import o.AppLauncher
import o.AlertCallbacks

/*
 * What the install challenge V2's handler pieces call, written from their callers and what the
 * view model holds.
 */

/**
 * Confirms a found app's install against the member's record of it: an app the backend marks
 * uninstalled has its removal confirmed (the listener's onConfirmed), any other is left as it is.
 */
@Suppress("UnusedReceiverParameter")
fun AppViewModel.confirmInstall(app: App, listener: OnConfirmedListener) {
    if (app.uninstalled == true) listener.onConfirmed(app) else listener.onCancelled(app)
}

/** Handles an app once the fragment is added (LaunchIfAdded): the app's open is tracked. */
fun AppViewModel.handleApp(app: App) = trackAppOpen(app)

/**
 * Starts the app of a package from the challenge (StartAppReference) and watches it with the
 * launch watch (LaunchCallback): a launched app is found, one that is not installed or not allowed
 * is not removed, and a failed launch is reported.
 */
@Suppress("UnusedReceiverParameter")
fun OnboardingInstallChallengeV2Fragment.Companion.startApp(fragment: OnboardingInstallChallengeV2Fragment, packageName: String) {
    val context = fragment.context ?: return
    val watch = LaunchCallback(packageName, context, fragment)
    var launched = true
    AppLauncher.launchPackage(context, packageName, object : AppLauncher.LaunchCallback {
        override fun onNotInstalled() { launched = false; watch.onNotRemoved() }
        override fun onNotAllowed() { launched = false; watch.onNotRemoved() }
        override fun onFailed() { launched = false; watch.onLaunchFailed() }
    })
    if (launched) watch.onPackageFound()
}

/**
 * The OK of the uninstall alert (UninstallConfirmCallback) for the confirmed app: the view model
 * takes the app up as it starts an app's offer, which reports an app no longer installed as
 * uninstalled.
 */
class ConfirmDialogCallback internal constructor(
    private val fragment: OnboardingInstallChallengeV2Fragment,
    private val app: App
) : AlertCallbacks.read {

    override fun run() {
        val context = fragment.context ?: return
        OnboardingInstallChallengeV2Fragment.getViewModel(fragment)
            .startAppOffer(context, app, null, TodayActions(emptyList(), emptyList()))
    }
}
