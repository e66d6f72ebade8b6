package com.brisania.lr_android.ui.rooms

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brisania.lr_android.ui.rooms.tiles.trackEvent
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import com.brisania.lr_android.helpers.surveys.SurveysViewModel
import o.BattleViewModel
import o.EventTracker
import o.FeedNameResolver
import o.Offer
import o.OfferSelectionViewModel
import o.TileRewardViewModel

/*
 * What EarnRoomFragment calls on its activity view models under names those view models do not hold.
 * The main view model (the room's HomeViewModel), the tile reward view model (its credits and
 * reward tile view models), the battle view model, the offers view model (its in-progress offers)
 * and the offer selection (its offer details) are joined; the feed's rules read the member, its
 * flags and the app's storage, and the feed rebuild result is kept on the main view model (the survey
 * completion screen posts it); the survey's return is the surveys' view model's entry link.
 */

/** The feed's event tracker: the main view model logs each event with its screen as its label. */
fun MainViewModel.getCurrentScreen(): EventTracker = object : EventTracker {
    override fun logEvent(event: String, screen: String) = trackEvent(event, screen)
}

/** The feed's tiles as app/MainViewModel.filterFragments builds them through the tile factory. */
fun MainViewModel.getFeedTiles(): List<Fragment> = getTiles(isSingleStepFlow())

/** app/MainViewModel.filterFragments' onboarding choice (isSingleStepFlow): the onboarding tiles until the member's onboarding is complete. */
fun MainViewModel.isSingleStepFlow(): Boolean = !isOnboardingComplete()

/** The feed is ready once the member (the tiles' source) has loaded. */
fun MainViewModel.isFeedReady(): Boolean = getMemberData().value != null

/** The survey completion result that rebuilds the feed, kept on the main view model. */
fun MainViewModel.clearSelected(): LiveData<List<Any>?> = feedRebuildData

/** A selection taken by the room clears the rebuild result, so a recreated view does not rebuild again. */
fun MainViewModel.resetSelection() = feedRebuildData.postValue(null)

/** The onboarding prompt is hidden once the member's onboarding is complete. */
fun MainViewModel.isOnboardingHidden(): Boolean = isOnboardingComplete()

/** The prompt is for a logged-in member. */
fun MainViewModel.isOnboardingEligible(): Boolean = isLoggedIn()

/** The onboarding completion applies to a member with the onboarding steps feature. */
fun MainViewModel.isOnboardingEnabled(): Boolean = pointsInfo.features.any { it.slug == "onboarding_steps" }

fun MainViewModel.isCompletionShown(): Boolean = getStorage().getBoolean(ONBOARDING_COMPLETION_SHOWN)

fun MainViewModel.isCompletionDismissed(): Boolean = getStorage().getBoolean(ONBOARDING_COMPLETION_DISMISSED)

/** The stored records of the onboarding completion (keys of the app's storage). */
private const val ONBOARDING_COMPLETION_SHOWN = "onboarding_completion_shown"
private const val ONBOARDING_COMPLETION_DISMISSED = "onboarding_completion_dismissed"

/** The version the onboarding prompt compares with 8.17: the member's feed version, as the tree's 8.16/8.17 gates read it. */
fun MainViewModel.getInstalledVersion(): String = FeedNameResolver.resolveFeedName(pointsInfo.featureFlags)

/** The onboarding progress the prompt reads: the member's open onboarding step (-1 when none). */
fun MainViewModel.getOnboardingProgress(): Any? = getOnboardingStepIndex()

/** The onboarding config the prompt reads: the member's feature flags. */
fun MainViewModel.getOnboardingConfig(): Any? = pointsInfo.featureFlags

/** The credit-earned event and its reset: the tile reward view model's flag. */
fun TileRewardViewModel.getProvider(): LiveData<Boolean> = flag

fun TileRewardViewModel.setRefreshing(value: Boolean) = setFlag(value)

/** The close intent, as app/MainViewModel sends it. */
fun TileRewardViewModel.sendCloseIntent(context: Context) {
    val intent = Intent().apply {
        action = "closeApplication"
    }
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
}

/** The App Battle request and its reset: the battle view model's refreshing state. */
fun BattleViewModel.getSelectedBattle(): LiveData<Boolean> = refreshing

/** The in-progress offer the player picked: the offers view model's selected offer. */
fun OffersViewModel.getSelectedBattle(): LiveData<Offer> = selectedOfferLiveData

/** A featured offer is selected as the offer the offer screen shows. */
fun OfferSelectionViewModel.selectOffer(featuredOffer: Offer) = selectOffer(offer = featuredOffer)

/** The uri a survey returns with: the surveys' view model's entry link, which their providers post on a completed survey. */
fun SurveysViewModel.getSelectedBattle(): LiveData<Uri> = uriData

fun SurveysViewModel.clearSurveyUri() = clearEntryLink()
