package com.brisania.lr_android.ui.rooms

import androidx.navigation.NavController
import app.NavigationHelper
import app.Prize
import common.AnalyticsViewModel
import common.sessionData
import o.BonusAward
import o.BonusViewModel
import o.PointsFormatter
import shared.PrizeSelectionViewModel
import account.EarnPointsConfig

// The prize selection screen (PrizeSelectionFragment) reads these members of the classes it
// shares with the activity; the joins say where each stands, the others are written from the screen.

/** Whether the reward type picker shows: once a prize is picked, whose choice the picker reapplies. */
fun PrizeSelectionViewModel.isSelectionEnabled(): Boolean = currentSelection() != null

/** The selection holds the picked prize itself (the list tile picks it, the selected-prize screen reads it). */
fun PrizeSelectionViewModel.findPrize(selected: Prize): Prize = selected

fun PrizeSelectionViewModel.currentSelection(): Prize? = selectedPrize.value

fun PrizeSelectionViewModel.select(prize: Prize) = selectPrize(prize)

/** The value (variant) the member's account keeps for the picked prize. */
val PrizeSelectionViewModel.selectedVariant: EarnPointsConfig?
    get() = rewardDetails

/** The selection keeps the picked prize with its rebate and nearby bonuses. */
fun PrizeSelectionViewModel.setSelected(prize: Prize, rebateBonuses: List<BonusAward>, nearbyBonuses: List<BonusAward>) {
    selectedBonuses = rebateBonuses + nearbyBonuses
    selectPrize(prize)
}

/**
 * Whether the prize shows one fixed value instead of its value list: until the member has completed
 * onboarding (its onboarding_completed_at), the prize is the onboarding one at its fixed $5 card (as
 * the onboarding redemption redeems only that card); after it, the member picks from the list.
 */
fun AnalyticsViewModel.isFixedPrize(): Boolean = sessionData.onboardingCompletedAt.isNullOrEmpty()

/** The screen names the analytics view model's trackEvent arguments event, screen and data. */
fun AnalyticsViewModel.trackEvent(event: String, screen: String?, data: Map<String, Any?>) =
    trackEvent(eventName = event, eventType = screen, properties = data)

/** The rebate bonuses with a prize: the bonuses view model's rebate list (its rule takes no prize). */
fun BonusViewModel.getRebateBonuses(prize: Prize): List<BonusAward> = getRebateBonuses()

fun NavigationHelper.navigateMakeOfferFrom(nav: NavController, actionId: Int, routeName: String) =
    navigate(nav, actionId, routeName)

fun PointsFormatter.formatted(points: Int?): String = format(points)
