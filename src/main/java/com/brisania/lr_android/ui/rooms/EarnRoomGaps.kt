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
import common.SurveyViewModel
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
 * and the offer selection (its offer details) are joined; where no file gives the rule, the member
 * is declared with the room's signature and a call stops here.
 */

/** The feed's event tracker: the main view model logs each event with its screen as its label. */
fun MainViewModel.getCurrentScreen(): EventTracker = object : EventTracker {
    override fun logEvent(event: String, screen: String) = trackEvent(event, screen)
}

/** The feed's tiles as app/MainViewModel.filterFragments builds them through the tile factory. */
fun MainViewModel.getFeedTiles(): List<Fragment> = getTiles(isSingleStepFlow())

/** app/MainViewModel.filterFragments' onboarding choice (isSingleStepFlow): held by no file. */
fun MainViewModel.isSingleStepFlow(): Boolean =
    throw IllegalStateException("the feed's onboarding choice (isSingleStepFlow) is held by no file")

fun MainViewModel.isFeedReady(): Boolean =
    throw IllegalStateException("the earn room's feed readiness is held by no file")

/** The survey completion result that rebuilds the feed: held by no file. */
fun MainViewModel.clearSelected(): LiveData<List<Any>?> =
    throw IllegalStateException("the earn room's feed rebuild result is held by no file")

fun MainViewModel.resetSelection(): Unit =
    throw IllegalStateException("the earn room's selection reset is held by no file")

fun MainViewModel.isOnboardingHidden(): Boolean =
    throw IllegalStateException("the onboarding prompt's hidden rule is held by no file")

fun MainViewModel.isOnboardingEligible(): Boolean =
    throw IllegalStateException("the onboarding prompt's eligibility rule is held by no file")

fun MainViewModel.isOnboardingEnabled(): Boolean =
    throw IllegalStateException("the onboarding completion's enabled rule is held by no file")

fun MainViewModel.isCompletionShown(): Boolean =
    throw IllegalStateException("the onboarding completion's shown record is held by no file")

fun MainViewModel.isCompletionDismissed(): Boolean =
    throw IllegalStateException("the onboarding completion's dismissed record is held by no file")

/** The version the onboarding prompt compares with 8.17: the member's feed version, as the tree's 8.16/8.17 gates read it. */
fun MainViewModel.getInstalledVersion(): String = FeedNameResolver.resolveFeedName(pointsInfo.featureFlags)

fun MainViewModel.getOnboardingProgress(): Any? =
    throw IllegalStateException("the onboarding progress the prompt reads is held by no file")

fun MainViewModel.getOnboardingConfig(): Any? =
    throw IllegalStateException("the onboarding config the prompt reads is held by no file")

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

/** The survey uri a survey returns with: held by no file (nothing sets it). */
fun SurveyViewModel.getSelectedBattle(): LiveData<Uri?> =
    throw IllegalStateException("the survey return's uri is held by no file")

fun SurveyViewModel.clearSurveyUri(): Unit =
    throw IllegalStateException("the survey return's uri is held by no file")
