package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import com.brisania.lr_android.viewmodels.apps.AppViewModel
import o.App
import o.PlayerState

/** The answer of the install verification. */
interface VerificationCallback {
    fun onConfirmed(installedApp: App)

    fun onCancelled(installedApp: App)
}

/**
 * The installed app's verification before its activity opens: its job is
 * o.PackageVerificationViewModel.verifyInstall, out of the build (a second form of this view model),
 * so it stops here.
 */
fun AppViewModel.verifyApp(
    context: Context,
    installedApp: App,
    source: String,
    screen: String,
    origin: String,
    player: PlayerState,
    callback: VerificationCallback
): Unit = throw IllegalStateException("the installed app's verification (o.PackageVerificationViewModel, out of the build) is held by no file in the build")
