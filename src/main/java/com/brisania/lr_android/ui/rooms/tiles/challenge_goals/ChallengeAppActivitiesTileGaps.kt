package com.brisania.lr_android.ui.rooms.tiles.challenge_goals

import android.content.Context
import androidx.lifecycle.LiveData
import common.AnalyticsViewModel
import common.ChallengeGoalsHelper
import o.AppDetailsIntent
import o.AwardItem
import o.GoalItem
import o.RedemptionViewModel
import o.TwoStatePreference

/*
 * What the boost's app-activities tile calls and no file in the tree holds: no API type nor the
 * backend stand-in describes a boost's goals and awards, so their rules are declared with the
 * tile's signatures and stop there. The two joins at the end name what the tree already has.
 */

fun ChallengeGoalsHelper.filterGoals(goals: List<GoalItem>): List<GoalItem> =
    throw IllegalStateException("which boost goals an expired tile keeps is held by no file")

fun ChallengeGoalsHelper.awardsFor(awards: List<AwardItem>, goals: List<GoalItem>): List<AwardItem> =
    throw IllegalStateException("how the boost awards match their goals is held by no file")

fun ChallengeGoalsHelper.countAwarded(awards: List<AwardItem>): Int =
    throw IllegalStateException("which boost awards count as awarded is held by no file")

fun ChallengeGoalsHelper.awardFor(goal: GoalItem, awards: List<AwardItem>): AwardItem? =
    throw IllegalStateException("how a boost goal finds its award is held by no file")

fun ChallengeGoalsHelper.isPartiallyComplete(goals: List<GoalItem>?): Boolean =
    throw IllegalStateException("when a boost challenge counts as partly complete is held by no file")

/** The message shown when an award's redemption is not among the member's redemptions. */
interface RedemptionMissingToaster {
    fun show(messageType: Int, long: Boolean)
}

val AnalyticsViewModel.toaster: LiveData<RedemptionMissingToaster?>
    get() = throw IllegalStateException("the analytics view model's toaster is held by no file")

/** The member's redemptions, as o.RedemptionViewModel holds them. */
val RedemptionViewModel.redemptions: LiveData<List<TwoStatePreference>>
    get() = getRedemptions()

/**
 * The view-details button's colour: the theme's primary colour (app.ThemeColors), as the boost
 * install tile colours its own view-details button.
 */
fun AppDetailsIntent.buttonColorFor(context: Context): Int = app.ThemeColors.resolvePrimaryColor(context)
