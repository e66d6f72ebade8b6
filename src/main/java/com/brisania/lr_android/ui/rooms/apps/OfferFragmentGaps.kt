package com.brisania.lr_android.ui.rooms.apps

import android.content.Context
import androidx.lifecycle.LiveData
import common.AnalyticsViewModel
import o.ActivityDetailViewModel
import o.App
import o.AppUsageTracker
import o.Challenge
import o.InstallRedirectController
import o.Offer
import o.OfferSelectionViewModel

/*
 * The offer screen's (OfferFragment) members whose rule or value no file in the tree holds:
 * declared with the screen's signatures, each throwing so.
 */

/** The usage session's start flag and times that the screen's binding and developer menu read. */
fun AnalyticsViewModel.isStarted(): Long =
    throw IllegalStateException("the offer screen's usage session start is held by no file")

fun AnalyticsViewModel.endTime(): Long =
    throw IllegalStateException("the offer screen's usage session end is held by no file")

fun AnalyticsViewModel.createTime(): Long =
    throw IllegalStateException("the offer screen's usage session creation time is held by no file")

/* What the picked offer shows: blocked or uninstalled (nothing in the tree posts either), and its updates. */
fun OfferSelectionViewModel.blocked(): LiveData<Boolean?> =
    throw IllegalStateException("whether the picked offer is blocked is held by no file")

fun OfferSelectionViewModel.uninstalledApp(): LiveData<App?> =
    throw IllegalStateException("the picked offer's uninstalled app is held by no file")

fun OfferSelectionViewModel.pauseUpdates(): Unit =
    throw IllegalStateException("the picked offer's updates are held by no file")

fun OfferSelectionViewModel.resumeUpdates(): Unit =
    throw IllegalStateException("the picked offer's updates are held by no file")

fun OfferSelectionViewModel.updateState(button: Offer? = null, canceled: Boolean? = null, mode: App? = null): Unit =
    throw IllegalStateException("the developer menu's offer state change is held by no file")

fun OfferSelectionViewModel.reloadApp(app: App): Unit =
    throw IllegalStateException("the picked app's reload is held by no file")

/** The developer menu's purchase challenge for the app. */
interface ChallengeCallback {
    fun onNotCreated()

    fun onCreated(challenge: Challenge)
}

fun ActivityDetailViewModel.createChallenge(context: Context, installedAppId: String?, callback: ChallengeCallback): Unit =
    throw IllegalStateException("the developer menu's challenge creation is held by no file")

fun InstallRedirectController.redirect(packageName: String, attemptCount: Int): Unit =
    throw IllegalStateException("the developer menu's install redirect by package is held by no file")

fun AppUsageTracker.addUsageSeconds(app: App, seconds: Long): Unit =
    throw IllegalStateException("the developer menu's added usage is held by no file")

fun AppUsageTracker.saveUsageSeconds(app: App, seconds: Long): Unit =
    throw IllegalStateException("the developer menu's saved usage is held by no file")

fun AppUsageTracker.stopTracking(context: Context): Unit =
    throw IllegalStateException("the developer menu's usage tracking stop is held by no file")
