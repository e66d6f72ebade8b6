package com.brisania.lr_android.ui.rooms.tiles

import android.content.SharedPreferences
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment
import com.brisania.lr_android.ui.dialogs.boost.BoostDismissalDialogFragment
import com.brisania.lr_android.ui.dialogs.boost.BoostDismissedDialogFragment
import com.brisania.lr_android.ui.rooms.tiles.boost.AppUnconfirmedTileFragment
import com.brisania.lr_android.ui.rooms.tiles.boost.BoostAppUninstalledFragment
import com.brisania.lr_android.ui.rooms.tiles.challenge_goals.BoostUser
import com.brisania.lr_android.ui.rooms.tiles.challenge_goals.ChallengeAppActivitiesTileFragment
import com.brisania.lr_android.ui.rooms.tiles.challenge_goals.ChallengeGoalInstallTileFragment
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import common.AnalyticsViewModel
import common.CloseButtonInterface
import common.CurrencyFormatter
import o.BoostViewModel
import o.DialogModel
import o.GoalItem
import o.InstalledAppsViewModel
import o.currentInstalledState
import o.Offer
import o.ObservableFlag
import o.TileActions
import shared.BoostUserSession
import shared.ChallengeActivity
import shared.ChallengeTileListener
import shared.DialogContent
import shared.DismissEvent

/*
 * What the boost tile (BoostChallengesTileFragment) sets and calls on the tree's classes under
 * other names, joined here to the members they have, and what no file holds, declared with the
 * tile's signatures and stopping there.
 */

// --- The activity's view models ---

/** The current offers, as viewmodels/apps/OffersViewModel holds them. */
val OffersViewModel.offers: LiveData<ArrayList<Offer>>
    get() = offersLiveData

fun BoostViewModel.refresh(): Unit =
    throw IllegalStateException("the boost challenge's reload is held by no file (no boost endpoint)")

fun BoostViewModel.dismiss(event: DismissEvent, callback: BoostViewModel.DismissCallback): Unit =
    throw IllegalStateException("the boost challenge's dismissal is held by no file (no boost endpoint)")

val AnalyticsViewModel.preferences: SharedPreferences
    get() = throw IllegalStateException("the boost tile's session preferences are held by no file")

val AnalyticsViewModel.analyticsTracker: Any
    get() = throw IllegalStateException("the boost tile's analytics tracker is held by no file")

val AnalyticsViewModel.userSession: BoostUserSession
    get() = throw IllegalStateException("the boost tile's user session is held by no file")

fun AnalyticsViewModel.currentUser(): BoostUser =
    throw IllegalStateException("the member the boost tile reads is held by no file")

/** The screen the boost tile names when it launches the offer's app. */
val BoostChallengesTileFragment.sourceScreen: String
    get() = throw IllegalStateException("the boost tile's source screen name is held by no file")

fun CurrencyFormatter.prefixFor(currency: String?): String =
    throw IllegalStateException("the boost rewards' currency prefix is held by no file")

fun CurrencyFormatter.symbolFor(currency: String): String =
    throw IllegalStateException("the boost status's currency symbol is held by no file")

// --- The dialogs ---

/** The options dialog shows the tile's content as its DialogModel (set before it is shown). */
var OptionsDialogFragment.content: DialogContent
    get() = throw IllegalStateException("the options dialog keeps its content as a DialogModel")
    set(value) {
        setDialogModel(
            DialogModel(
                title = value.title,
                message = value.message,
                buttons = value.buttons.map { o.DialogButton(it.text, action = it.onClick) },
                closeButtonInterface = value.dismissListener?.let { CloseButtonInterface { it.onDismiss() } },
                cancelable = value.isCancelable
            )
        )
    }

/** The challenge id the dismissal dialog logs as "id" (its boostId; the boost id is its boostKey, "k1"). */
var BoostDismissalDialogFragment.challengeId: String?
    get() = boostId
    set(value) {
        boostId = value
    }

var BoostDismissalDialogFragment.onConfirmed: (() -> Unit)?
    get() = onDismiss
    set(value) {
        onDismiss = value
    }

/** The event name and its params the dismissed dialog hands back (its requestKey and extras). */
var BoostDismissedDialogFragment.eventName: String
    get() = requestKey ?: ""
    set(value) {
        requestKey = value
    }

@Suppress("UNCHECKED_CAST")
var BoostDismissedDialogFragment.params: HashMap<String, Any?>
    get() = extras as HashMap<String, Any?>
    set(value) {
        extras = value as HashMap<String, Any>
    }

// --- The child tiles ---

/** The boost tile as the activities and unconfirmed-app tiles' TileActions. */
class ListenerTileActions(val listener: ChallengeTileListener) : TileActions {
    override fun dismiss(): Unit =
        throw IllegalStateException("what the boost tile does on a child's plain dismiss is held by no file")

    override fun dismiss(eventName: String, params: HashMap<String, Any?>) = listener.onDismissConfirmed(eventName, params)

    override fun showDialog(dialogType: String, action: String?, eventName: String?, params: HashMap<String, Any?>) =
        listener.onDialogAction(dialogType, action, eventName, params)

    override fun openAppDetails() = listener.onOpenOffer()

    override fun showNotAwarded(): Unit =
        throw IllegalStateException("the boost tile's not-awarded notice is held by no file")

    override fun launchBoost() = listener.onOpenApp()
}

var ChallengeGoalInstallTileFragment.isExpired: Boolean
    get() = inviteExpired
    set(value) {
        inviteExpired = value
    }

var ChallengeGoalInstallTileFragment.isExpiring: Boolean
    get() = inviteExpiring
    set(value) {
        inviteExpiring = value
    }

/** The boost id the install tile logs as "k1" (its sessionKey). */
var ChallengeGoalInstallTileFragment.boostId: String?
    get() = sessionKey
    set(value) {
        sessionKey = value
    }

var ChallengeGoalInstallTileFragment.listener: ChallengeTileListener?
    get() = dialogListener as? ChallengeTileListener
    set(value) {
        dialogListener = value
    }

val ChallengeGoalInstallTileFragment.appsViewModel: InstalledAppsViewModel
    get() = installedAppsViewModel

fun ChallengeGoalInstallTileFragment.refresh(): Unit =
    throw IllegalStateException("the boost install tile's refresh is held by no file")

var ChallengeAppActivitiesTileFragment.isExpired: Boolean
    get() = expired
    set(value) {
        expired = value
    }

/** The boost id the activities tile logs as "k1" (its sessionKey). */
var ChallengeAppActivitiesTileFragment.boostId: String?
    get() = sessionKey
    set(value) {
        sessionKey = value
    }

var ChallengeAppActivitiesTileFragment.listener: ChallengeTileListener?
    get() = (tileActions as? ListenerTileActions)?.listener
    set(value) {
        tileActions = value?.let { ListenerTileActions(it) }
    }

fun ChallengeAppActivitiesTileFragment.onVisible() = trackViewed()

fun ChallengeAppActivitiesTileFragment.bindActivities(
    goals: List<GoalItem>,
    activities: List<ChallengeActivity>,
    isExpired: Boolean
): Unit = throw IllegalStateException("how the boost activities tile lists its activities is held by no file")

fun ChallengeAppActivitiesTileFragment.bindProgress(goals: List<GoalItem>, activities: List<ChallengeActivity>): Unit =
    throw IllegalStateException("the boost activities tile's progress is held by no file")

fun ChallengeAppActivitiesTileFragment.refresh(): Unit =
    throw IllegalStateException("the boost activities tile's refresh is held by no file")

var AppUnconfirmedTileFragment.listener: ChallengeTileListener?
    get() = (tileActions as? ListenerTileActions)?.listener
    set(value) {
        tileActions = value?.let { ListenerTileActions(it) }
    }

/** The challenge and boost ids the unconfirmed-app tile logs as "id" and "k1". */
var AppUnconfirmedTileFragment.challengeId: String?
    get() = unconfirmedId
    set(value) {
        unconfirmedId = value
    }

var AppUnconfirmedTileFragment.boostId: String?
    get() = tileKey
    set(value) {
        tileKey = value
    }

fun AppUnconfirmedTileFragment.onVisible() = trackViewed()

fun AppUnconfirmedTileFragment.onConfirmationTimeout() = AppUnconfirmedTileFragment.onCountdownExpired(this)

var AppUnconfirmedTileFragment.countDownTimer: CountDownTimer?
    get() = dismissTimer
    set(value) {
        dismissTimer = value
    }

val AppUnconfirmedTileFragment.timeoutReached: ObservableFlag
    get() = retryState

/** The confirmation window's timer: the tile's DismissTimer. */
fun AppUnconfirmedTileFragment.Companion.ConfirmationTimer(duration: Long, fragment: AppUnconfirmedTileFragment) =
    AppUnconfirmedTileFragment.DismissTimer(duration, fragment)

fun BoostAppUninstalledFragment.onVisible() = trackViewed()

/** The player's apps now, as o.InstalledAppsViewModel holds them (an empty state when none are loaded). */
fun InstalledAppsViewModel.currentApps(): o.UserApps = currentInstalledState()

/** An installed app's package: its offer's app package name. */
val o.App.packageName: String?
    get() = offer?.appDetails?.packageName

/** A dismissal's event with no name is not logged, as the tile's own dismissal dialog path does. */
fun AnalyticsViewModel.logEvent(eventName: String?, label: String?, params: Map<String, Any?>) {
    logEvent(eventName ?: return, label, params)
}
