package com.brisania.lr_android.ui.rooms.apps

import android.content.Context
import com.brisania.lr_android.viewmodels.SpiralViewModel
import common.AnalyticsViewModel
import o.App
import o.AppUsageTracker
import o.InAppPurchaseChallenge
import o.InstallRedirectController

/*
 * The offer screen's (OfferFragment) members for its usage session and developer menu, written from
 * the screen's calls on the view models that hold their state.
 */

/**
 * The usage session's start and times that the screen's binding and developer menu read: the
 * session began with the activity's analytics view model and runs until now.
 */
fun AnalyticsViewModel.isStarted(): Long = sessionStartedAt

fun AnalyticsViewModel.endTime(): Long = System.currentTimeMillis()

fun AnalyticsViewModel.createTime(): Long = sessionStartedAt

/** The developer menu's spiral challenge for the app (SpiralViewModel's developer challenge). */
interface ChallengeCallback {
    fun onNotCreated()

    fun onCreated(challenge: InAppPurchaseChallenge)
}

/** An app id that is not a number creates nothing. */
fun SpiralViewModel.createChallenge(context: Context, installedAppId: String?, callback: ChallengeCallback) {
    val appId = installedAppId?.toIntOrNull() ?: return callback.onNotCreated()
    createDev(context, appId, object : SpiralViewModel.CreateCallback {
        override fun onSuccess(purchase: InAppPurchaseChallenge) = callback.onCreated(purchase)

        override fun onFailed() = callback.onNotCreated()
    })
}

/** Marks the package redirected (status 1 at 3.0, as a successful redirect marks it) with its attempt count. */
fun InstallRedirectController.redirect(packageName: String, attemptCount: Int) =
    setInstallState(packageName, 1, attemptCount, null, 3.0)
