package com.brisania.lr_android.helpers

import android.content.Context
import android.os.Bundle
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import core.ElitePromoInfoService
import core.FgFlowOrchestrator
import core.FgPrefsInfoService
import core.FgServiceAndHandler
import core.InstalledApp
import core.InstalledAppsRepository
import core.MembershipInfoService
import core.PermissionsInfoService
import core.PointsInfoService
import core.PushMessage

/**
 * What the realtime events' services do where no file in the tree says it (J35): each member has
 * the listener's signature and stops, saying so.
 */

/**
 * NavigationHelper's handling of an event with its payload (iap_reward_granted with its previous
 * points, a converted spotlight offer): no file says which screen or dialog each opens.
 */
internal fun handleRealtimeEvent(eventName: String, payload: Bundle?): Unit =
    throw IllegalStateException("the navigation of the realtime event $eventName is held by no file")

/**
 * AppsViewModel's fetch for the realtime events: its load needs a context the listener does not
 * pass, and no file says what the callback's second flag (fresh figures or the payload's) is.
 */
internal fun AppsViewModel.fetchForRealtimeEvent(callback: InstalledAppsRepository.Callback): Unit =
    throw IllegalStateException("the installed apps fetch of the realtime events (its context and flag) is held by no file")

/** BonusViewModel's challenge events: it holds no challenges, and no file says which view model reloads them. */
internal fun onRealtimeChallengeGroupCompleted(): Unit =
    throw IllegalStateException("the challenge group completion of the realtime events is held by no file")

internal fun refreshRealtimeChallenges(): Unit =
    throw IllegalStateException("the challenges reload of the realtime events is held by no file")

/** MessagesViewModel's cheer (a message named Cheers): no file says what it keeps of it. */
internal fun onRealtimeCheers(message: PushMessage): Unit =
    throw IllegalStateException("the cheer of the realtime events is held by no file")

/**
 * The listener's services that no class in the tree holds: the membership's confirmed app, the
 * points awarded display, the home flow's reload, the preference sync, the Elite leaderboard flag,
 * the updated app's offer and the TLC onboarding events (the spotlight offer's state is
 * o.SpotlightViewModel's).
 */
object PusherEventsGaps :
    MembershipInfoService, PointsInfoService, FgFlowOrchestrator, FgPrefsInfoService, ElitePromoInfoService,
    FgServiceAndHandler, PermissionsInfoService {
    private fun stop(what: String): Nothing = throw IllegalStateException("$what of the realtime events is held by no file")

    override fun onInstalledAppConfirmed(installedApp: InstalledApp) = stop("the membership's confirmed app")

    override fun showPointsAwarded(installedApp: InstalledApp) = stop("the points awarded display")

    override fun reload() = stop("the home flow's reload")

    override fun sync(context: Context) = stop("the installed apps' preference sync")

    override fun setLeaderboardChanged(changed: Boolean) = stop("the Elite leaderboard flag")

    override fun handleOffer(offer: Any) = stop("the updated app's offer handling")

    override fun onOnboardingEvent(payload: Bundle?) = stop("the TLC onboarding event")
}
