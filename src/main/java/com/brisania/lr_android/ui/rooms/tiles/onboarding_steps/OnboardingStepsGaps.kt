package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.ui.rooms.tiles.challengesReady
import com.brisania.lr_android.ui.rooms.tiles.currentPeriod
import com.brisania.lr_android.ui.rooms.tiles.resetChallengesReady
import com.brisania.lr_android.viewmodels.apps.AppViewModel
import models.TodayActions
import o.ActivityDetailViewModel
import o.App
import o.DailyUsageLimit
import o.ObservableFlag
import o.PlayerState
import o.PlayerViewModel

/*
 * What the onboarding step tiles (OnboardingChallengeGroupFragment, steps 2-3, and
 * OnboardingAppUsageFragment, step 4) call, written from their calls and the values the app holds.
 */

/** Whether a step's challenges are shown: the step's challenge group loads while the step stands. */
@Suppress("UnusedReceiverParameter")
fun OnboardingBaseFragment<*>.challengesEnabled(): ObservableFlag = ObservableFlag(true)

/** Whether the usage step's unlocked mark is kept (set and cleared with its completion): it is. */
@Suppress("UnusedReceiverParameter")
fun OnboardingBaseFragment<*>.isUnlockEnabled(): ObservableFlag = ObservableFlag(true)

/** The style the usage step hands its usage list: the list's one (default) style. */
@Suppress("UnusedReceiverParameter")
fun OnboardingBaseFragment<*>.usageSource(): Int = 0

/**
 * The three inputs of the daily usage target (o.DailyUsageLimit) as the usage step passes them: no
 * config gives them, so they take the plain member's values (not training, no market), as the
 * usage tracker passes them.
 */
@Suppress("UnusedReceiverParameter")
val common.OnboardingViewModel.usageWindowStart: Boolean
    get() = false

@Suppress("UnusedReceiverParameter")
val common.OnboardingViewModel.usageWindowLength: Boolean
    get() = false

@Suppress("UnusedReceiverParameter")
val common.OnboardingViewModel.usageTarget: String
    get() = ""

/**
 * The player facts the challenge group step reads from the onboarding view model: the member's
 * feature flags, read as its skip_onboarding_prize flag is (isPrizeSkipped).
 */
fun o.OnboardingViewModel.isBonusEligible(): Boolean = findFeatureValue("bonus_eligible") == "true"

fun o.OnboardingViewModel.playerSegment(): String? = findFeatureValue("player_segment")

/**
 * The start point of the challenge offers' usage (the incremental usage an offer without its own
 * takes): the daily usage target (o.DailyUsageLimit) from the player's facts, as the activity list
 * tile's offers take it from the member's: a player with no id yet as in training, its bonus
 * eligibility as the market's and its segment as the market.
 */
object ChallengeContextFactory {
    fun create(playerId: Int?, bonusEligible: Boolean, segment: String?): Int =
        DailyUsageLimit.limitSeconds(playerId == null, bonusEligible, segment.orEmpty()).toInt()
}

/** The challenge list's decoration: the usage step's spacing, added once. */
object ListDecorator {
    fun decorate(list: RecyclerView) {
        if (list.itemDecorationCount == 0) list.addItemDecoration(SpacingItemDecoration(0, 0, 20, 20))
    }
}

/** The challenge group's reload request and its clearing: the challenges view model's "challenges ready" signal. */
fun ActivityDetailViewModel.reloadRequested(): LiveData<Boolean> = challengesReady()

fun ActivityDetailViewModel.clearReloadRequest() = resetChallengesReady()

/** The filter the plain apps list (before 8.16) is shown with: the player's current period. */
fun PlayerViewModel.filter(): Any? = currentPeriod()

/** Opening a challenge's app with the player's facts; viewmodels/apps/AppViewModel starts an offer otherwise. */
interface OpenCallback {
    fun onOpened(storeResponse: App)
    fun onOpenFailed(storeResponse: App)
}

/**
 * Opens the challenge's app as the view model starts an app's offer (startAppOffer: session check,
 * then launch); an app reported uninstalled or whose session was dropped did not open.
 */
@Suppress("UNUSED_PARAMETER")
fun AppViewModel.openApp(
    context: android.content.Context,
    storeResponse: App,
    playerId: Int?,
    bonusEligible: Boolean,
    segment: String?,
    playerInfo: PlayerState,
    callback: OpenCallback
) = startAppOffer(context, storeResponse, null, TodayActions(emptyList(), emptyList()), object : AppViewModel.AppActionListener {
    override fun onReported(app: App) = callback.onOpenFailed(app)
    override fun onDeleted(app: App) = callback.onOpenFailed(app)
})

/**
 * Whether the usage step stands as a room tile (its layout's title then shows a fixed duration): the
 * step marks it on the view model as it is made, a room tile when the tile factory makes it, not when
 * the onboarding challenge tile holds it as a step.
 */
fun isOnboardingRoomTile(viewModel: common.OnboardingViewModel): Boolean = viewModel.usageStepRoomTile
