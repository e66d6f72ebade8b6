/*
 * Handles PackageWatcher outcomes for one package: a failed launch is reported, an unremoved
 * package shows an alert, and a found package is confirmed through the fragment's view model with
 * an UninstallConfirmCallback.
 */
package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import android.content.Context

import com.brisania.rewarded_play.R

import o.Dialogs
import common.ErrorReporter
import o.PackageWatcher

class LaunchCallback internal constructor(
    private val packageName: String,
    private val context: Context,
    private val fragment: OnboardingInstallChallengeV2Fragment
) : PackageWatcher.Callback {

    override fun onLaunchFailed() {
        ErrorReporter.report(this, "Package $packageName failed to launch")
    }

    override fun onNotRemoved() {
        Dialogs.showAlertDialog(context, R.string.uh_oh, R.string.unconfirmed_app_removal_message, NoOpCallback())
    }

    override fun onPackageFound() {
        val findInstalledApp = OnboardingInstallChallengeV2Fragment.getStateHolder(fragment).findInstalledApp(packageName)
        // When the state holder has no installed entry for this package, no confirmation starts.
        if (findInstalledApp != null) {
            OnboardingInstallChallengeV2Fragment.getViewModel(fragment).confirmInstall(findInstalledApp, UninstallConfirmCallback(fragment, context))
        }
    }
}
