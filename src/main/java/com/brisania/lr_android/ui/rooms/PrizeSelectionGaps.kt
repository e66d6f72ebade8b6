package com.brisania.lr_android.ui.rooms

import androidx.navigation.NavController
import app.NavigationHelper
import app.Prize
import common.AnalyticsViewModel
import o.BonusAward
import o.BonusViewModel
import o.PointsFormatter
import shared.PrizeSelectionViewModel
import account.EarnPointsConfig

// The prize selection screen (PrizeSelectionFragment) reads these members of the classes it
// shares with the activity; the joins say where each stands, the others are held by no file and
// throw saying so (README, "Where a job needs a value or rule that no file in the tree holds").

/** Whether the reward type picker shows: no file says when the selection of reward types is open. */
fun PrizeSelectionViewModel.isSelectionEnabled(): Boolean =
    throw IllegalStateException("whether the prize selection's reward type picker shows is held by no file")

/** The selection holds the picked prize itself (the list tile picks it, the selected-prize screen reads it). */
fun PrizeSelectionViewModel.findPrize(selected: Prize): Prize = selected

fun PrizeSelectionViewModel.currentSelection(): Prize? = selectedPrize.value

fun PrizeSelectionViewModel.select(prize: Prize) = selectPrize(prize)

/** The value (variant) the member's account keeps for the picked prize. */
val PrizeSelectionViewModel.selectedVariant: EarnPointsConfig?
    get() = rewardDetails

/** What the selection keeps of the prize's rebate and nearby bonuses: no file reads or describes it. */
fun PrizeSelectionViewModel.setSelected(prize: Prize, rebateBonuses: List<BonusAward>, nearbyBonuses: List<BonusAward>): Unit =
    throw IllegalStateException("what the prize selection keeps of a prize's rebate and nearby bonuses is held by no file")

/** Whether the prize shows one fixed value instead of its value list: no flag or setting in the tree says. */
fun AnalyticsViewModel.isFixedPrize(): Boolean =
    throw IllegalStateException("whether a prize shows a fixed value instead of its value list is held by no file")

/** The screen names the analytics view model's trackEvent arguments event, screen and data. */
fun AnalyticsViewModel.trackEvent(event: String, screen: String?, data: Map<String, Any?>) =
    trackEvent(eventName = event, eventType = screen, properties = data)

/** The rebate bonuses with a prize: the bonuses view model's rebate list (its rule takes no prize). */
fun BonusViewModel.getRebateBonuses(prize: Prize): List<BonusAward> = getRebateBonuses()

fun NavigationHelper.navigateMakeOfferFrom(nav: NavController, actionId: Int, routeName: String) =
    navigate(nav, actionId, routeName)

fun PointsFormatter.formatted(points: Int?): String = format(points)
