package com.brisania.lr_android.ui.dialogs.boost

import common.BoostViewModel
import common.ChallengeGoalsHelper
import common.CurrencyFormatter

/*
 * What the boost expiration warning reads from the boost state and no file in the tree holds: no
 * API type nor the backend stand-in describes a boost (common.BoostViewModel's state carries its
 * goal groups only). Each is declared with the signature the dialog uses and stops there.
 */

/** An award of the boost as the warning reads it: the currency of its gift card. */
class BoostAward(val awardGc: GiftCard?) {
    class GiftCard(val currency: String?)
}

/** A goal of a group split off by splitGoalGroups: when it expires. */
class BoostGoalPart(val expiresAt: String?)

val BoostViewModel.BoostState.awards: List<BoostAward>
    get() = throw IllegalStateException("the boost state's awards are held by no file")

fun ChallengeGoalsHelper.splitGoalGroups(
    goalGroups: List<BoostViewModel.GoalGroup>?
): Pair<List<BoostGoalPart>, List<BoostGoalPart>>? =
    throw IllegalStateException("how the boost's goal groups split into the expiring goals is held by no file")

fun ChallengeGoalsHelper.countAwards(awards: List<BoostAward>): Int =
    throw IllegalStateException("the boost awards' total is held by no file")

fun ChallengeGoalsHelper.awardsDescription(awards: List<BoostAward>): String =
    throw IllegalStateException("the boost awards' description is held by no file")

/** The currency's symbol is what CurrencyFormatter.format gives ("$" for "usd"). */
fun CurrencyFormatter.symbolFor(currency: String): String = format(currency)
