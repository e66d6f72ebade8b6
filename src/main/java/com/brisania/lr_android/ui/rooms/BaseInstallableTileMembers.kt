package com.brisania.lr_android.ui.rooms

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import app.NavigationHelper
import common.AppLogger
import common.DialogHelper
import common.InstallFlowViewModel
import common.OfferUtils
import common.OnboardingViewModel
import common.UsageCalculator
import o.ActivityDetailViewModel
import o.App
import o.AppFilter
import o.AppUsageTracker
import o.Challenge
import o.InstallRedirectController
import o.InstallState
import o.InstalledAppsViewModel
import o.Offer
import o.OfferChallengeViewModel
import o.PlayerViewModel
import o.sessionData
import o.UserApps
import o.usageUpdates

/*
 * The installable tiles' base names for what the tree holds under other names (the same steps as the
 * onboarding install challenge V2 takes: ui/rooms/tiles/onboarding_steps/OnboardingInstallChallengeV2Fragment).
 */

/** The installed app whose usage changed: the installed apps' usage updates. */
@Suppress("UNCHECKED_CAST")
fun InstalledAppsViewModel.installUpdates(): LiveData<App> = usageUpdates() as LiveData<App>

/** The member's installed apps, as the apps view model publishes them. */
fun InstalledAppsViewModel.installs(): LiveData<UserApps?> = getAppsState()

fun InstalledAppsViewModel.findInstall(packageName: String): App? = findInstalledAppByPackage(packageName)

fun InstallFlowViewModel.clearState() = clearPendingAction()

fun InstallFlowViewModel.select(install: App?) = selectApp(install)

/** The fill's offer of this package. */
fun OfferChallengeViewModel.findOffer(packageName: String): Offer? =
    offers().value?.firstOrNull { it.appDetails?.packageName == packageName }

/** An offer the player starts from the tile, with where its install goes. */
fun OfferChallengeViewModel.trackInstall(offer: Offer, fromChallenge: Boolean, type: String) =
    startOffer(offer, fromChallenge, type)

/** The usage rule's inputs: the challenge's start, its days and its daily minutes. */
fun OnboardingViewModel.usageInterval(): Long? = challengeStartDate()

fun OnboardingViewModel.usageIncrement(): Int? = challengeDurationDays()

fun OnboardingViewModel.usageLimit(): Int? = dailyMinutes()

fun UsageCalculator.incrementalUsage(startDate: Long?, durationDays: Int?, dailyMinutes: Int?): Int =
    requiredUsage(startDate, durationDays, dailyMinutes)

/**
 * The app's usage challenge (its start usage and the usage it asks for, in seconds) that the
 * challenges view model holds, as the usage reminder and the activity list tile read it.
 */
fun ActivityDetailViewModel.findUsage(app: App): Challenge? = findByAppId(app)

/** The app's usage in seconds, as the usage tracker counts it: in the player's period, and today's. */
fun AppUsageTracker.trackedUsage(app: App, period: AppFilter): Long = computeUsage(app, period, true)

fun AppUsageTracker.storedUsage(app: App): Long = getUsageTime(app)

/** The period the app's usage is counted in: the player's session. */
fun PlayerViewModel.currentTime(): AppFilter = sessionData()

fun InstallRedirectController.progressUpdates(): LiveData<HashMap<String, InstallState>> = getInstallStates()

fun InstallRedirectController.updateStatus(packageName: String, status: Int) = setInstallState(packageName, status)

fun InstallState.packageName(): String = name

fun InstallState.progress(): Double = remainingTime

val OfferUtils.instance: OfferUtils get() = this

fun OfferUtils.findInstall(installs: UserApps?, packageName: String): App? = findInstalledApp(installs, packageName)

/** Logs why the launched app's messages are dropped. */
fun AppLogger.removeMessages(source: Any, message: String) = log(source, message)

fun NavigationHelper.navigateTo(nav: NavController, actionId: Int, routeName: String) = navigate(nav, actionId, routeName)

fun DialogHelper.showChoiceDialog(context: Context, title: Int, message: Int, onAction: DialogHelper.OnAction?) =
    showMessageWithCallback(context, title, message, onAction)
