package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import com.brisania.lr_android.viewmodels.apps.AppViewModel
import models.TodayActions
import o.App
import o.PlayerState

/** The answer of the install verification. */
interface VerificationCallback {
    fun onConfirmed(installedApp: App)

    fun onCancelled(installedApp: App)
}

/**
 * The installed app's verification before its activity opens: o.PackageVerificationViewModel's
 * verifyInstall (out of the build) is this view model's startAppOffer, which launches the app
 * after its session check. It answers through its app listener: an app found uninstalled and
 * reported is the verification's onConfirmed (the caller then offers to drop it), a failed launch
 * whose session was deleted its onCancelled. The tile holds no reward settings nor today's actions,
 * so none are passed (today's actions empty, as TodayActionsViewModel posts before any has loaded);
 * the source, screen, origin and player are the tile's report of the launch, which startAppOffer
 * does not take.
 */
fun AppViewModel.verifyApp(
    context: Context,
    installedApp: App,
    source: String,
    screen: String,
    origin: String,
    player: PlayerState,
    callback: VerificationCallback
) = startAppOffer(context, installedApp, null, TodayActions(emptyList(), emptyList()), object : AppViewModel.AppActionListener {
    override fun onReported(app: App) = callback.onConfirmed(app)

    override fun onDeleted(app: App) = callback.onCancelled(app)
})
