package com.brisania.lr_android.helpers

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.NavigationHelper
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.BonusViewModel
import com.brisania.lr_android.viewmodels.MessagesViewModel
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.rewarded_play.R
import core.InstalledAppsResult
import kotlinx.coroutines.launch
import o.Offer
import core.ElitePromoInfoService
import core.FgServiceAndHandler
import core.InstalledAppsRepository
import core.PermissionsInfoService
import core.PushMessage

/**
 * What the realtime events' services do, written from the listener's calls: the navigation
 * opens the event's screen, the fetch loads the member's apps, the view models' events go to the
 * state each holds (MainActivity passes MainViewModel and AppsViewModel for the member, points, home
 * flow and apps sync), and the events no view model holds are logged through the app's event tracker.
 */

/**
 * NavigationHelper's handling of an event with its payload: an IAP reward opens the points
 * history (where the awarded points show), a converted spotlight offer the spotlight completion.
 */
internal fun handleRealtimeEvent(eventName: String, payload: Bundle?) {
    when (eventName) {
        "iap_reward_granted" -> NavigationHelper.navigate(R.id.action_global_pointsHistoryFragment, "points/Points")
        "spotlight_offer_updated" -> NavigationHelper.navigate(R.id.spotlightCompletionFragment, "spotlight_completion")
    }
}

/**
 * AppsViewModel's fetch for the realtime events: the member's apps loaded as the apps room loads
 * them (the listener passes no context, so no network check); the fetched apps are handed on with
 * the payload's figures to apply (false).
 */
internal fun AppsViewModel.fetchForRealtimeEvent(callback: InstalledAppsRepository.Callback) =
    loadUserAppsDetails(null, object : AppsViewModel.UserAppsCallback {
        override fun onUserAppsResult(apps: InstalledAppsResult?) {
            apps?.let { callback.onFetched(it, false) }
        }
    })

/** BonusViewModel's challenge events: it holds the bonuses a challenge awards, so it fetches them again. */
internal fun BonusViewModel.onRealtimeChallengeGroupCompleted() {
    viewModelScope.launch { fetchAvailableBonuses() }
}

internal fun BonusViewModel.refreshRealtimeChallenges() {
    viewModelScope.launch { fetchAvailableBonuses() }
}

/** MessagesViewModel's cheer (a message named Cheers): kept as its draft message. */
internal fun MessagesViewModel.onRealtimeCheers(message: PushMessage) = setDraftMessage(message)

/**
 * The listener's services that no view model of MainActivity holds: the Elite leaderboard flag, the
 * updated app's offer and the TLC onboarding events, each logged under its event's name (the
 * spotlight offer's state is o.SpotlightViewModel's).
 */
object PusherEventsGaps : ElitePromoInfoService, FgServiceAndHandler, PermissionsInfoService {
    private val tracker = EventTracker()

    override fun setLeaderboardChanged(changed: Boolean) = tracker.trackEventWithLabel("leaderboard_change", changed.toString())

    override fun handleOffer(offer: Any) = tracker.trackEventWithLabel("installed_app_offer_updated", (offer as? Offer)?.id ?: "")

    override fun onOnboardingEvent(payload: Bundle?) = tracker.trackEvent("tlc_onboarding_event")
}
