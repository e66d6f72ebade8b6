package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import app.FragmentOnboardingActivityListTileBinding
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.ui.rooms.BaseFragment
import o.ActivityDetailViewModel
import o.App
import o.AppFilter
import o.AppUsageTracker
import o.BonusAward
import o.Challenge
import o.ChallengeGroup
import o.DailyUsageLimit
import o.FiveKDailyTileFragment
import o.GeoRestrictedOverlayFragment
import o.InstalledAppsViewModel
import o.PlayerViewModel
import o.PrizeListTileFragment
import o.UserApps
import o.ViewTreeViewModelKt
import o.installedState
import o.sessionData
import shared.ChallengeFillHandler

/*
 * What OnboardingActivityListTileFragment calls under other names than the in-build classes give
 * them: each member hands on to the one that does the job.
 */

/** The tile's binding variables (its Impl's): onboarding shows the icon, debug mode the fill button. */
fun FragmentOnboardingActivityListTileBinding.setOnboarding(onboarding: Boolean) = setShowContent(onboarding)

fun FragmentOnboardingActivityListTileBinding.setHandler(handler: ChallengeFillHandler) = setCampaign(handler)

fun FragmentOnboardingActivityListTileBinding.setDebugMode(debugMode: Boolean) = setAdsEnabled(debugMode)

/** The screens' base's one flag (BaseFragment.state). */
fun BaseFragment<*>.debugMode(): ObservableBoolean = state

/** The challenges view model (o.ActivityDetailViewModel): its load with a callback, its detail. */
fun ActivityDetailViewModel.loadChallenges(context: Context, callback: ActivityDetailViewModel.DetailCallback) =
    refreshWithCallback(context, callback = callback)

fun ActivityDetailViewModel.setChallenges(challenges: ChallengeGroup) {
    postDetail(challenges)
    challengesReadyState.postValue(true)
}

fun ActivityDetailViewModel.challengeFor(app: App?): Challenge? = findByAppId(app)

/** The installed apps' state (AppsViewModel's). */
fun InstalledAppsViewModel.deviceData(): LiveData<UserApps?> = installedState()

/** The usage tracker's usage since the player's session and today's usage. */
fun PlayerViewModel.currentPeriod(): AppFilter = sessionData()

fun AppUsageTracker.usageSince(app: App, period: AppFilter, auto: Boolean): Long = computeUsage(app, period, auto)

fun AppUsageTracker.usageToday(app: App): Long = getUsageTime(app)

/** The challenge helpers: an offer by its guid, the installed app of an offer, the app of a bonus. */
fun FiveKDailyTileFragment.findOffer(guid: String, offers: List<ViewTreeViewModelKt>): ViewTreeViewModelKt? =
    findByGuid(guid, offers)

fun FiveKDailyTileFragment.findInstalledApp(offer: ViewTreeViewModelKt, apps: List<App>): App? =
    findStoreByAppId(offer, apps)

fun PrizeListTileFragment.matchInstalledApp(bonus: BonusAward, apps: List<App>): App? = findStore(bonus, apps)

/** The offers built from the API's challenges, a usage bonus and another bonus. */
fun GeoRestrictedOverlayFragment.challengeOffers(
    challenges: List<Challenge>, apps: List<App>, storage: SharedPreferencesStorage, startPoint: Int
): List<ViewTreeViewModelKt> = buildChallengeOffers(challenges, apps, storage, startPoint)

fun GeoRestrictedOverlayFragment.usageOffer(bonus: BonusAward, app: App, apps: List<App>): ViewTreeViewModelKt =
    buildBonusOffer(bonus, app, apps)

fun GeoRestrictedOverlayFragment.offer(bonus: BonusAward, app: App?, apps: List<App>): ViewTreeViewModelKt =
    buildOffer(bonus, app, apps)

/** The usage target of a challenge: the daily usage target (o.DailyUsageLimit) from the same three inputs. */
object UsageGoals {
    fun incrementalTarget(isOnboarding: Boolean, isChallengeMode: Boolean, startTime: String): Int =
        DailyUsageLimit.limitSeconds(isOnboarding, isChallengeMode, startTime).toInt()
}
