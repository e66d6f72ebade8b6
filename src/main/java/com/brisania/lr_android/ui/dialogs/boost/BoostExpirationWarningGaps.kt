package com.brisania.lr_android.ui.dialogs.boost

import common.BoostViewModel
import common.ChallengeGoalsHelper
import common.CurrencyFormatter
import core.DateFormats
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/*
 * What the boost expiration warning reads from the boost state: its goal groups' goals, as the
 * backend sends them (the missing-points form reads their "cpa_event_text" the same way): a goal's
 * "status", "expires_at" and gift card award "award_gc" (its "currency" and "value").
 */

/** An award of the boost as the warning reads it: the currency and value of its gift card, and when its goal expires. */
class BoostAward(val awardGc: GiftCard?, val expiresAt: String? = null) {
    class GiftCard(val currency: String?, val value: Int? = null)
}

/** A goal of a group split off by splitGoalGroups: when it expires. */
class BoostGoalPart(val expiresAt: String?)

/** The gift card awards still to earn: those of the boost's goals not completed. */
val BoostViewModel.BoostState.awards: List<BoostAward>
    get() = goalGroups.orEmpty().flatMap { it.goals }.filter { it["status"] != "completed" }.mapNotNull { goal ->
        (goal["award_gc"] as? Map<*, *>)?.let {
            BoostAward(BoostAward.GiftCard(it["currency"] as? String, (it["value"] as? Number)?.toInt()), goal["expires_at"] as? String)
        }
    }

/** The boost's goals split into the completed ones and the open ones, which are the goals still expiring. */
@Suppress("UnusedReceiverParameter")
fun ChallengeGoalsHelper.splitGoalGroups(
    goalGroups: List<BoostViewModel.GoalGroup>?
): Pair<List<BoostGoalPart>, List<BoostGoalPart>>? =
    goalGroups?.flatMap { it.goals }
        ?.partition { it["status"] == "completed" }
        ?.let { (done, open) -> done.map { BoostGoalPart(it["expires_at"] as? String) } to open.map { BoostGoalPart(it["expires_at"] as? String) } }

/** The awards' total value. */
@Suppress("UnusedReceiverParameter")
fun ChallengeGoalsHelper.countAwards(awards: List<BoostAward>): Int = awards.sumOf { it.awardGc?.value ?: 0 }

/**
 * When the boost ends, as the warning's body names it: the first expiry of the awards' goals, a date
 * with its time on the device's clock ("" when none parses).
 */
@Suppress("UnusedReceiverParameter")
fun ChallengeGoalsHelper.awardsDescription(awards: List<BoostAward>): String =
    awards.mapNotNull { award -> award.expiresAt?.let { runCatching { ZonedDateTime.parse(it) }.getOrNull() } }
        .minOrNull()?.withZoneSameInstant(ZoneId.systemDefault())
        ?.format(DateTimeFormatter.ofPattern(DateFormats.dateFormat(), Locale.getDefault())).orEmpty()

/** The currency's symbol is what CurrencyFormatter.format gives ("$" for "usd"). */
fun CurrencyFormatter.symbolFor(currency: String): String = format(currency)
