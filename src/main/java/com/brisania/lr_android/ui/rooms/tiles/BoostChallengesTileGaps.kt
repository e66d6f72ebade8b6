package com.brisania.lr_android.ui.rooms.tiles

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment
import com.brisania.lr_android.ui.dialogs.boost.BoostDismissalDialogFragment
import com.brisania.lr_android.ui.dialogs.boost.BoostDismissedDialogFragment
import com.brisania.lr_android.ui.rooms.tiles.boost.AppUnconfirmedTileFragment
import com.brisania.lr_android.ui.rooms.tiles.boost.BoostAppUninstalledFragment
import com.brisania.lr_android.ui.rooms.tiles.challenge_goals.BoostUser
import com.brisania.lr_android.ui.rooms.tiles.challenge_goals.ChallengeAppActivitiesTileFragment
import com.brisania.lr_android.ui.rooms.tiles.challenge_goals.ChallengeGoalInstallTileFragment
import com.brisania.lr_android.ui.rooms.tiles.challenge_goals.currentInstalledApps
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import common.AnalyticsViewModel
import common.CloseButtonInterface
import common.CurrencyFormatter
import common.sessionData
import o.InstallStateDispatcher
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
import shared.DialogDismissListener
import shared.DismissEvent
import shared.OfferDetailsViewModel

/*
 * What the boost tile (BoostChallengesTileFragment) sets and calls on the tree's classes under
 * other names, joined here to the members they have, and the rest written from the tile's calls.
 */

// --- The activity's view models ---

/** The current offers, as viewmodels/apps/OffersViewModel holds them. */
val OffersViewModel.offers: LiveData<ArrayList<Offer>>
    get() = offersLiveData

/** The challenge is published again, so its observers see it anew (no endpoint loads a boost). */
@Suppress("UNCHECKED_CAST")
fun BoostViewModel.refresh() = (boostChallenge as MutableLiveData<BoostViewModel.BoostChallenge?>).postValue(boostChallenge.value)

/**
 * The dismissed challenge is dropped, and the tile told; the dismissal is tracked under its event
 * name, with the challenge ("id"), the dialog it was dismissed from ("k1") and the device's language ("k2").
 */
@Suppress("UNCHECKED_CAST")
fun BoostViewModel.dismiss(event: DismissEvent, callback: BoostViewModel.DismissCallback) {
    trackEvent(event.eventName, "boost", mapOf("id" to event.challengeId, "k1" to event.dialogName, "k2" to event.language))
    (boostChallenge as MutableLiveData<BoostViewModel.BoostChallenge?>).value = null
    callback.onDismissed()
}

/** The app's preferences (the file common SharedPreferencesStorage keeps). */
val AnalyticsViewModel.preferences: SharedPreferences
    get() = getApplication<Application>().getSharedPreferences("Dagger", Context.MODE_PRIVATE)

/** The tracker the app launch logs through: the analytics view model itself. */
val AnalyticsViewModel.analyticsTracker: Any
    get() = this

/** The member's session, as the app keeps it (UserManager). */
val AnalyticsViewModel.userSession: BoostUserSession
    get() = BoostUserSession(UserManager(SharedPreferencesStorage(getApplication())).getSession())

/** The member as the app keeps it: the developer flag and when the account was made. */
fun AnalyticsViewModel.currentUser(): BoostUser = sessionData.let { BoostUser(it.developer, it.createdAt) }

/** The boost tile's selected app becomes the offer screen's installed app. */
fun OfferDetailsViewModel.setSelection(app: o.App) = selectOffer(installedOffer = app)

/** The screen the boost tile names when it launches the offer's app: the tile's own name. */
val BoostChallengesTileFragment.sourceScreen: String
    get() = javaClass.simpleName

/** The currency's symbol, put before a reward's amount. */
fun CurrencyFormatter.prefixFor(currency: String?): String = symbolFor(currency)

// --- The dialogs ---

/**
 * The options dialog shows the tile's content as its DialogModel (set before it is shown), and
 * gives it back from that model (no model: no title, message or buttons, as the dialog shows it).
 */
var OptionsDialogFragment.content: DialogContent
    get() = dialogModel?.let { model ->
        DialogContent(
            title = model.title,
            message = model.message,
            buttons = model.buttons.map { shared.DialogButton(it.text, onClick = it.action) },
            dismissListener = model.closeButtonInterface?.let { DialogDismissListener { it.onClose() } },
            isCancelable = model.cancelable
        )
    } ?: DialogContent("", "", emptyList())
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
    /** A plain dismiss ends the challenge with no event of its own. */
    override fun dismiss() = listener.onDismissConfirmed(null, null)

    override fun dismiss(eventName: String, params: HashMap<String, Any?>) = listener.onDismissConfirmed(eventName, params)

    override fun showDialog(dialogType: String, action: String?, eventName: String?, params: HashMap<String, Any?>) =
        listener.onDialogAction(dialogType, action, eventName, params)

    override fun openAppDetails() = listener.onOpenOffer()

    /** A goal not awarded shows the boost tile's not-available notice. */
    override fun showNotAwarded() = listener.onDialogAction("dialog_type_unavailable", null, null, null)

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

/** The install tile reads its goal's install state again from the installed apps, as when its view is made. */
fun ChallengeGoalInstallTileFragment.refresh() = InstallStateDispatcher.dispatch(
    goal, installedAppsViewModel.currentInstalledApps(),
    inviteExpired = inviteExpired, inviteExpiring = inviteExpiring, dialogBehavior = this
)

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

/** The activities tile lists the goals (with its awards), as when its view is made. */
fun ChallengeAppActivitiesTileFragment.bindActivities(
    goals: List<GoalItem>,
    @Suppress("UNUSED_PARAMETER") activities: List<ChallengeActivity>,
    isExpired: Boolean
) = bindGoals(goals, awards, isExpired)

/** The tile's progress: its body text and button for the goals and awards. */
fun ChallengeAppActivitiesTileFragment.bindProgress(goals: List<GoalItem>, @Suppress("UNUSED_PARAMETER") activities: List<ChallengeActivity>) {
    updateBodyText(goals, awards ?: emptyList())
    updateButton()
}

/** The tile binds its goals, body and button again, as when its view is made. */
fun ChallengeAppActivitiesTileFragment.refresh() {
    val current = goals ?: return
    bindGoals(current, awards, expired)
    bindProgress(current, activities.orEmpty())
}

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
