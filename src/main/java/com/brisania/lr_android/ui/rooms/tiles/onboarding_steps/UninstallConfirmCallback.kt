/*
 * Receives the result of the view model's confirmInstall: a cancellation is ignored, while a
 * confirmation first republishes the fragment's state and then shows an alert whose
 * ConfirmDialogCallback carries the confirmed app along with the fragment.
 */
package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import android.content.Context

import com.brisania.rewarded_play.R

import o.Dialogs
import o.App as Package

class UninstallConfirmCallback internal constructor(
    private val fragment: OnboardingInstallChallengeV2Fragment,
    private val context: Context
) : OnConfirmedListener {

    override fun onCancelled(app: Package) {
        // Nothing to do when the confirmation is cancelled.
    }

    override fun onConfirmed(app: Package) {
        OnboardingInstallChallengeV2Fragment.getStateHolder(fragment).publishState()
        Dialogs.showAlertDialog(context, R.string.uh_oh, R.string.uninstall_dialog_message, ConfirmDialogCallback(fragment, app))
    }
}
