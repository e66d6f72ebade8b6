package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.viewmodels.apps.AppViewModel
import o.ActivityDetailViewModel
import o.App
import o.ObservableFlag
import o.PlayerState
import o.PlayerViewModel

/*
 * What the onboarding step tiles (OnboardingChallengeGroupFragment, steps 2-3, and
 * OnboardingAppUsageFragment, step 4) call that no file in the tree holds: no code, service or
 * comment says what these values or rules are, so each is declared with its callers' signature and
 * throws saying so (README, "Where a job needs a value or rule that no file in the tree holds").
 */

/** Whether a step's challenges are shown (the challenge group's load and flags); no file holds it. */
fun OnboardingBaseFragment<*>.challengesEnabled(): ObservableFlag =
    throw IllegalStateException("whether an onboarding step's challenges are enabled is held by no file")

/** Whether the usage step's unlocked mark is kept (set and cleared with its completion); no file holds it. */
fun OnboardingBaseFragment<*>.isUnlockEnabled(): ObservableFlag =
    throw IllegalStateException("whether the usage step's unlock is enabled is held by no file")

/** The style the usage step hands its usage list; no file holds it. */
fun OnboardingBaseFragment<*>.usageSource(): Int =
    throw IllegalStateException("the usage step's list style is held by no file")


/** The three inputs of the daily usage target (o.DailyUsageLimit) as the usage step passes them. */
val common.OnboardingViewModel.usageWindowStart: Boolean
    get() = throw IllegalStateException("the usage step's target inputs are held by no file")

val common.OnboardingViewModel.usageWindowLength: Boolean
    get() = throw IllegalStateException("the usage step's target inputs are held by no file")

val common.OnboardingViewModel.usageTarget: String
    get() = throw IllegalStateException("the usage step's target inputs are held by no file")

/** The player facts the challenge group step reads from the onboarding view model; it holds none of them. */
fun o.OnboardingViewModel.isBonusEligible(): Boolean =
    throw IllegalStateException("the player's bonus eligibility is held by no file")

fun o.OnboardingViewModel.playerSegment(): String? =
    throw IllegalStateException("the player's segment is held by no file")

/** The storage that the challenge offers' usage is read from (GeoRestrictedOverlayFragment.buildChallengeOffers). */
fun o.OnboardingViewModel.playerRegion(): SharedPreferencesStorage =
    throw IllegalStateException("the onboarding view model's usage storage is held by no file")

/** The start point of the challenge offers' usage, from the player's id, bonus eligibility and segment. */
object ChallengeContextFactory {
    fun create(playerId: Int?, bonusEligible: Boolean, segment: String?): Int =
        throw IllegalStateException("the challenge offers' usage start point is held by no file")
}

/** The challenge list's decoration; no file holds it. */
object ListDecorator {
    fun decorate(list: RecyclerView): Unit =
        throw IllegalStateException("the challenge list's decoration is held by no file")
}

/** The challenge group's reload request and its clearing; o.ActivityDetailViewModel holds neither. */
fun ActivityDetailViewModel.reloadRequested(): LiveData<Boolean> =
    throw IllegalStateException("the challenge group's reload request is held by no file")

fun ActivityDetailViewModel.clearReloadRequest(): Unit =
    throw IllegalStateException("the challenge group's reload request is held by no file")

/** The filter the plain apps list (before 8.16) is shown with; no file holds it. */
fun PlayerViewModel.filter(): Any? =
    throw IllegalStateException("the apps list's player filter is held by no file")

/** Opening a challenge's app with the player's facts; viewmodels/apps/AppViewModel starts an offer otherwise. */
interface OpenCallback {
    fun onOpened(storeResponse: App)
    fun onOpenFailed(storeResponse: App)
}

fun AppViewModel.openApp(
    context: android.content.Context,
    storeResponse: App,
    playerId: Int?,
    bonusEligible: Boolean,
    segment: String?,
    playerInfo: PlayerState,
    callback: OpenCallback
): Unit = throw IllegalStateException("opening a challenge group's app with the player's facts is held by no file")

/** Whether the usage step stands as a room tile (its layout's title then shows a fixed duration); no file holds it. */
fun isOnboardingRoomTile(viewModel: common.OnboardingViewModel): Boolean =
    throw IllegalStateException("whether the usage step is a room tile is held by no file")
