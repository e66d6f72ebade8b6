package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import androidx.lifecycle.LiveData
import com.brisania.lr_android.viewmodels.BonusViewModel
import com.brisania.lr_android.viewmodels.MainViewModel
import o.ActivityDetailViewModel
import o.App
import o.AppFilter
import o.BonusAward
import o.ChallengeGroup
import o.GeoRestrictedOverlayFragment

/*
 * What OnboardingActivityListTileFragment needs and no file in the tree holds, declared with the
 * signatures the tile calls; each throws saying so (README: where a job needs a value or rule that
 * no file holds). The tile stops at the first of them it reaches: isOnboarding, as its view is made.
 */

/**
 * The activity's view model's onboarding and challenge-mode flags and start time: the same three
 * inputs that the daily usage target takes (o.DailyUsageLimit.limitSeconds; o/AppUsageTrackerGaps.kt
 * declares them on the usage tracker's base); no file holds their values.
 */
fun MainViewModel.isOnboarding(): Boolean =
    throw IllegalStateException("whether the member is onboarding (the activity list's first usage input) is held by no file")

/**
 * Challenge mode is the choice o.ActivityDetailViewModel makes between offer challenges and plain
 * challenges and o.OnboardingViewModel mirrors into its enabled flag: both read it from the
 * component's player through the hidden-string lookup; MainViewModel holds no such read.
 */
fun MainViewModel.isChallengeMode(): Boolean =
    throw IllegalStateException("whether the activity list tracks usage challenges (challenge mode) is held by no file")

fun MainViewModel.challengeModeState(): LiveData<Boolean> =
    throw IllegalStateException("the source of the activity list's challenge-mode changes is held by no file")

fun MainViewModel.startTime(): String =
    throw IllegalStateException("the activity list's usage start time is held by no file")

/**
 * The challenges view model's "challenges ready" signal, on which the tile reloads its list, and its
 * reset: o.ActivityDetailViewModel holds no such signal and nothing in the tree posts one.
 */
fun ActivityDetailViewModel.challengesReady(): LiveData<Boolean> =
    throw IllegalStateException("the activity list's challenges-ready signal is held by no file")

fun ActivityDetailViewModel.resetChallengesReady(): Unit =
    throw IllegalStateException("the activity list's challenges-ready signal is held by no file")

/**
 * The three bonus slots (usage, goal, purchase) of the installed apps for the player's period and
 * the three usage inputs: o.BonusViewModel.collectBonuses's form (out of the build), whose usage
 * bonus (OngoingUsageBonusFactory) and eligibility (CampaignEligibility) no file holds;
 * viewmodels/BonusViewModel.buildDisplayBonuses takes other inputs.
 */
fun BonusViewModel.bonusesFor(
    apps: List<App>, period: AppFilter, isOnboarding: Boolean, isChallengeMode: Boolean, startTime: String
): List<BonusAward?> =
    throw IllegalStateException("the activity list's usage bonus from its period and usage inputs is held by no file")

/** The remaining usage time in whole minutes: its unit and rounding (0 is a count the tile shows) are held by no file. */
fun GeoRestrictedOverlayFragment.toMinutes(usage: Long): Int =
    throw IllegalStateException("the unit and rounding of the activity list's remaining usage time are held by no file")

/**
 * The debug fill's sample challenges: app/MockData (out of the build) reads them from the assets
 * mocks/challenges_pre_onboarding.json and mocks/challenges_post_onboarding.json, which no file holds.
 */
object SampleChallenges {
    fun preOnboarding(context: Context): ChallengeGroup =
        throw IllegalStateException("the sample pre-onboarding challenges (mocks/challenges_pre_onboarding.json) are held by no file")

    fun postOnboarding(context: Context): ChallengeGroup =
        throw IllegalStateException("the sample post-onboarding challenges (mocks/challenges_post_onboarding.json) are held by no file")
}
