package com.brisania.lr_android.ui.rooms.tiles.offers

import android.content.Context
import androidx.lifecycle.LiveData
import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment
import com.brisania.lr_android.ui.rooms.tiles.AppActivitiesTileFragment
import com.brisania.lr_android.ui.rooms.tiles.CompletedAppActivityTileFragment
import com.brisania.lr_android.ui.rooms.tiles.challengeFor
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.lr_android.viewmodels.apps.AppViewModel
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import common.ActivityTileListener
import common.AppTileListener
import common.AppUsageViewModel
import common.DateTimeUtils
import common.OfferUtils
import common.StyledTextBuilder
import core.DateCalculator
import o.ActivityDetailViewModel
import o.App
import o.BonusAward
import o.Challenge
import o.DialogModel
import o.UserApps
import o.ViewTreeViewModelKt
import t2.ChallengeState
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/*
 * The installed-app tile's (AppInstalledTileFragment) calls on the classes the tree holds them in,
 * under the tile's names. Its own rules are in AppInstalledTileGaps.kt.
 */

/** Its activities pages: the page's sources are the tile's two listeners, and its empty callback is the expiry. */
fun AppActivitiesTileFragment.setListeners(actions: AppTileListener?, listener: ActivityTileListener?) = setSources(actions, listener)

fun AppActivitiesTileFragment.setOnExpiredListener(callback: () -> Unit) = setEmptyCallback(callback)

fun CompletedAppActivityTileFragment.setListeners(actions: AppTileListener?, listener: ActivityTileListener?) =
    setCallbacks(actions, listener)

/** The installed app with the id the offer screen passes under "bundleAppId" (an app's id). */
fun OfferUtils.findInstalledApp(apps: List<App>?, id: String?): App? = apps?.firstOrNull { it.id == id }

/** The activity's installed apps (viewmodels/apps/AppsViewModel). */
fun AppsViewModel.state(): UserApps = getOrEmptyState()

fun AppsViewModel.installedAppsData(): LiveData<UserApps?> = getAppsState()

fun AppsViewModel.findInstalledApp(id: String?): App? = getOrEmptyState().installedApps?.firstOrNull { it.id == id }

fun AppsViewModel.selectedApp(): LiveData<App?> = getSelectedApp()

/** The pages' activities, split into active and completed: AppViewModel.buildChallengeState. */
fun AppViewModel.buildActivities(
    bonuses: List<BonusAward>?,
    app: App?,
    doneForToday: Boolean,
    installedApps: List<App>,
    usedMinutes: Long,
    requiredMinutes: Long,
    step: Challenge?
): ChallengeState =
    buildChallengeState(bonuses?.toMutableList(), app, doneForToday, installedApps.toMutableList(), usedMinutes, requiredMinutes, step)

val ChallengeState.active: List<ViewTreeViewModelKt>
    get() = activeChallenges

val ChallengeState.completed: List<ViewTreeViewModelKt>
    get() = completedChallenges

/** An activity opened from its row: recorded as AppViewModel.openAppActivity does. */
fun AppViewModel.openActivity(app: App?, activity: ViewTreeViewModelKt) = openAppActivity(app, activity)

/** The app's running usage step: the challenges view model's challenge for the app. */
fun ActivityDetailViewModel.currentStep(app: App?): Challenge? = challengeFor(app)

/** The app's minutes of use (common.AppUsageViewModel); none without an app. */
fun AppUsageViewModel.usageTime(app: App?): Long = app?.let { usageOf(it) } ?: 0L

fun MainViewModel.isDeveloper(): Boolean = getMemberData().value?.developer == true

/** The tile's events, with their parameters, through the app's EventTracker (as TileAnalytics.kt logs). */
@Suppress("UNCHECKED_CAST")
fun MainViewModel.logEvent(eventName: String, label: String, params: Map<String, Any?>) =
    EventTracker().trackEventWithLabel(eventName, label, params as Map<String, Any>)

fun DateTimeUtils.parse(value: String?, formatter: DateTimeFormatter): ZonedDateTime? = parseLocalDate(value, formatter)

/** The date moved on by the amount of the named unit ("days"), as core.DateCalculator.plus does for dates. */
fun DateCalculator.add(date: ZonedDateTime, amount: Int, unit: String): ZonedDateTime =
    date.plus(amount.toLong(), ChronoUnit.valueOf(unit.uppercase()))

fun StyledTextBuilder.format(text: String, context: Context): CharSequence = build(text, context)

fun OptionsDialogFragment.withData(data: DialogModel): OptionsDialogFragment = setDialogModel(data)

/** An amount that may be missing; a missing amount reads as 0. */
fun o.NumberFormatter.format(number: Int?): String = format(number ?: 0)
