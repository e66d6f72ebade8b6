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
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

// The onboarding prize tile (GiftCardProgressTileFragment) reads these members of the view models it
// shares with the activity; the joins say where each stands, the others are written from the tile.

/** The member's points, which the tile's button shows. */
internal val DailyBonusViewModel.getData: LiveData<Int>
    get() = getPoints()

/** The member's TLC credits (credits offered, currency, onboarding expiry and flags). */
internal val TileRewardViewModel.onboardingStatus: LiveData<CreditsResponse?>
    get() = tileData

/** When the countdown runs out, the credits are shown again, so the tile reads their status anew (now run out). */
internal fun TileRewardViewModel.expire() = refreshCredits()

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

/** The tile shows its gift card icon: nothing in the tree hides it. */
@Suppress("UnusedReceiverParameter")
internal val OnboardingViewModel.showIcon: Boolean
    get() = true

internal val OnboardingViewModel.pendingEvent: LiveData<PendingEvent>
    get() = pendingEvent()

internal val OnboardingViewModel.completed: LiveData<Boolean>
    get() = completed()

/** The onboarding is active until it is completed. */
internal val OnboardingViewModel.isOnboardingActive: Boolean
    get() = completed().value != true

/** The onboarding challenge's days so far, 0 for a member without a start. */
internal val OnboardingViewModel.stepCount: Int
    get() = challengeDurationDays() ?: 0

/** The country the onboarding's prize is for: the member's home country, else the device's (as o.OnboardingViewModel.homeCountry reads it). */
internal val OnboardingViewModel.createdBy: String
    get() = member().homeCountry?.ifEmpty { null } ?: Locale.getDefault().country

/** The current time the TLC credits' status compares their expiry with (o.CreditsUtils.resolveState's second input), as it parses it. */
@Suppress("UnusedReceiverParameter")
internal val OnboardingViewModel.creditsConfig: String
    get() = ZonedDateTime.now().format(DateTimeFormatter.ISO_ZONED_DATE_TIME)

/** The stream's modules whose feed version the TLC credits' status checks (resolveState's third input): the member's feature flags. */
internal val OnboardingViewModel.creditsSchedule: ArrayList<FeatureFlag>
    get() = member().featureFlags
