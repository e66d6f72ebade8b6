package com.brisania.lr_android.ui.rooms.tiles

import account.FeatureFlag
import androidx.lifecycle.LiveData
import common.CurrencyFormatter
import common.OnboardingViewModel
import common.PendingEvent
import common.RewardLoaded
import common.RewardViewModel
import model.CreditsResponse
import o.CurrencyNames
import o.DailyBonusViewModel
import o.TileRewardViewModel
import java.util.Currency
import java.util.Locale

// The onboarding prize tile (GiftCardProgressTileFragment) reads these members of the view models it
// shares with the activity; the joins say where each stands, the others are held by no file and
// throw saying so (README, "Where a job needs a value or rule that no file in the tree holds").

/** The member's points, which the tile's button shows. */
internal val DailyBonusViewModel.getData: LiveData<Int>
    get() = getPoints()

/** The member's TLC credits (credits offered, currency, onboarding expiry and flags). */
internal val TileRewardViewModel.onboardingStatus: LiveData<CreditsResponse?>
    get() = tileData

internal fun TileRewardViewModel.expire(): Unit =
    throw IllegalStateException("what the TLC credits' expiry does is held by no file")

/** The member's prize, whose image the tile shows (the only kind of reward state is a loaded one). */
@Suppress("UNCHECKED_CAST")
internal val RewardViewModel.giftCard: LiveData<RewardLoaded?>
    get() = rewardState as LiveData<RewardLoaded?>

/** The prize variant the member's account keeps: its price, country and points target. */
internal val RewardViewModel.currentInfo
    get() = rewardInfo

/** A country's currency symbol ("$" for "US"); an unknown or missing country as it stands. */
internal fun CurrencyFormatter.formatCountry(country: String?): String =
    try {
        country?.let { Currency.getInstance(Locale("", it)).currencyCode }?.let { CurrencyNames.displayName(it) } ?: (country ?: "")
    } catch (e: IllegalArgumentException) {
        country ?: ""
    }

internal val OnboardingViewModel.showIcon: Boolean
    get() = throw IllegalStateException("whether the onboarding prize tile shows its icon is held by no file")

internal val OnboardingViewModel.pendingEvent: LiveData<PendingEvent>
    get() = throw IllegalStateException("the onboarding's pending event is held by no file")

internal val OnboardingViewModel.completed: LiveData<Boolean>
    get() = throw IllegalStateException("the onboarding's completed flag is held by no file")

internal val OnboardingViewModel.isOnboardingActive: Boolean
    get() = throw IllegalStateException("whether the onboarding is active is held by no file")

internal val OnboardingViewModel.stepCount: Int
    get() = throw IllegalStateException("the onboarding prize tile's step count is held by no file")

internal val OnboardingViewModel.createdBy: String
    get() = throw IllegalStateException("the onboarding's creator country is held by no file")

/** The current time the TLC credits' status compares their expiry with (o.CreditsUtils.resolveState's second input). */
internal val OnboardingViewModel.creditsConfig: String
    get() = throw IllegalStateException("the onboarding's TLC credits config is held by no file")

/** The stream's modules whose feed version the TLC credits' status checks (resolveState's third input). */
internal val OnboardingViewModel.creditsSchedule: ArrayList<FeatureFlag>
    get() = throw IllegalStateException("the onboarding's TLC credits schedule is held by no file")
