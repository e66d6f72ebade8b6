package com.brisania.lr_android.ui.rooms.tiles.challenge_goals

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import common.ChallengeGoalsHelper
import o.AppDetailsIntent
import o.AwardItem
import o.GoalItem
import o.RedemptionViewModel
import o.TwoStatePreference

/*
 * The boost's app-activities tile's rules for its goals and awards, written from the tile and the
 * two types it reads (o.ChallengeGoal: currency, place and type; o.AwardItem: status and
 * redemption). The two joins at the end name what the tree already has.
 */

/** The award statuses the tile opens a redemption for: the awards that were granted. */
private val AWARDED_STATUSES = setOf("awarded", "duplicate_previously_granted", "out_of_stock", "alternate_award")

/** An expired tile keeps every goal, in its place order (the tile names the result sortedGoals). */
@Suppress("UnusedReceiverParameter")
fun ChallengeGoalsHelper.filterGoals(goals: List<GoalItem>): List<GoalItem> = goals.sortedBy { it.sortIndex }

/** The awards of these goals: each goal's award (awardFor). */
fun ChallengeGoalsHelper.awardsFor(awards: List<AwardItem>, goals: List<GoalItem>): List<AwardItem> =
    goals.mapNotNull { awardFor(it, awards) }

/** The awards that were granted (the statuses whose redemption the tile opens). */
@Suppress("UnusedReceiverParameter")
fun ChallengeGoalsHelper.countAwarded(awards: List<AwardItem>): Int = awards.count { it.awardStatus in AWARDED_STATUSES }

/** An award carries no goal of its own: the awards stand in their goals' place order, which counts from 1. */
@Suppress("UnusedReceiverParameter")
fun ChallengeGoalsHelper.awardFor(goal: GoalItem, awards: List<AwardItem>): AwardItem? = awards.getOrNull(goal.sortIndex - 1)

/**
 * A goal carries no completion of its own (o.ChallengeGoal: currency, place and type), so none of
 * the goals reads as done and no challenge as partly complete; the tile's completed flag says when
 * all are.
 */
@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
fun ChallengeGoalsHelper.isPartiallyComplete(goals: List<GoalItem>?): Boolean = false

/** The message shown when an award's redemption is not among the member's redemptions. */
interface RedemptionMissingToaster {
    fun show(messageType: Int, long: Boolean)
}

/** The toaster shows the app's "something went wrong" message, short or long, whatever message type the tile passes. */
val AnalyticsViewModel.toaster: LiveData<RedemptionMissingToaster?>
    get() = MutableLiveData<RedemptionMissingToaster?>(object : RedemptionMissingToaster {
        override fun show(messageType: Int, long: Boolean) =
            Toast.makeText(getApplication(), R.string.something_went_wrong, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    })

/** The member's redemptions, as o.RedemptionViewModel holds them. */
val RedemptionViewModel.redemptions: LiveData<List<TwoStatePreference>>
    get() = getRedemptions()

/**
 * The view-details button's colour: the theme's primary colour (app.ThemeColors), as the boost
 * install tile colours its own view-details button.
 */
fun AppDetailsIntent.buttonColorFor(context: Context): Int = app.ThemeColors.resolvePrimaryColor(context)
