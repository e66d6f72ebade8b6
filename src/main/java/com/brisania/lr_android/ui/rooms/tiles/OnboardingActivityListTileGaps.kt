package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.brisania.lr_android.viewmodels.BonusViewModel
import com.brisania.lr_android.viewmodels.MainViewModel
import java.util.concurrent.TimeUnit
import o.ActivityDetailViewModel
import o.App
import o.AppFilter
import o.BonusAward
import o.ChallengeGroup
import o.GeoRestrictedOverlayFragment

/*
 * What OnboardingActivityListTileFragment calls, written from the signatures the tile calls and the
 * member the activity's view model holds.
 */

/**
 * The activity's view model's onboarding and challenge-mode flags and start time: the same three
 * inputs that the daily usage target takes (o.DailyUsageLimit.limitSeconds). The member is
 * onboarding while an onboarding step is open.
 */
fun MainViewModel.isOnboarding(): Boolean = getOnboardingStepIndex() != -1

/**
 * Challenge mode (usage challenges rather than the installed apps' list): the tile's debug fill
 * takes it for the pre-onboarding challenges and leaves it for the post-onboarding ones, so it is on
 * while the member is onboarding.
 */
fun MainViewModel.isChallengeMode(): Boolean = isOnboarding()

/** Challenge-mode changes: each change of the member's open onboarding step. */
fun MainViewModel.challengeModeState(): LiveData<Boolean> = getOnboardingStepData().map { it != -1 }

/** The usage start time: the player's start (player_created_at), "" before the member is known. */
fun MainViewModel.startTime(): String = getMemberData().value?.playerCreatedAt.orEmpty()

/** The challenges view model's "challenges ready" signal, on which the tile reloads its list, and its reset. */
fun ActivityDetailViewModel.challengesReady(): LiveData<Boolean> = challengesReadyState

fun ActivityDetailViewModel.resetChallengesReady() = challengesReadyState.postValue(false)

/**
 * The bonuses of the installed apps (usage, goal and purchase) that the list shows: those of the
 * apps that report postbacks, as BonusViewModel.buildDisplayBonuses gathers the goal and purchase
 * ones.
 */
@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
fun BonusViewModel.bonusesFor(
    apps: List<App>, period: AppFilter, isOnboarding: Boolean, isChallengeMode: Boolean, startTime: String
): List<BonusAward?> = apps.filter { it.hasPostback == true }.flatMap { it.appBonuses.orEmpty() }

/**
 * The remaining usage time in whole minutes, rounded down: in seconds, as the usage tracker counts
 * an app's usage and the daily usage target (o.DailyUsageLimit.limitSeconds) gives it.
 */
@Suppress("UnusedReceiverParameter")
fun GeoRestrictedOverlayFragment.toMinutes(usage: Long): Int = TimeUnit.SECONDS.toMinutes(usage).toInt()

/**
 * The debug fill's sample challenges: app/MockData (out of the build) read them from assets that
 * the app does not ship, so the fill hands over an empty group.
 */
object SampleChallenges {
    @Suppress("UNUSED_PARAMETER")
    fun preOnboarding(context: Context): ChallengeGroup = ChallengeGroup()

    @Suppress("UNUSED_PARAMETER")
    fun postOnboarding(context: Context): ChallengeGroup = ChallengeGroup()
}
