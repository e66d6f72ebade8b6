/*
 * Holds the app's dialog state: session and offer dialogs are built here, and the technical
 * difficulties screen gets its online check, retry and error reporting from here. Session dialogs
 * go into a FIFO queue and come out one at a time through a LiveData, with a flag recording
 * whether one is currently out. Offer menus skip that queue and are shown directly on the supplied
 * FragmentManager. A first menu can open a second, and each choice ends in callbacks on
 * OffersViewModel, the install view model and OfferActionCallback.
 */
package com.brisania.lr_android.viewmodels

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.helpers.AppLauncher
import com.brisania.lr_android.helpers.SessionHelper
import com.brisania.lr_android.ui.dialogs.ForkDialogFragment
import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment
import com.brisania.lr_android.utils.DateParser
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.utils.NetworkMonitor
import o.InstallRedirectController as OfferInstallViewModel
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import com.brisania.rewarded_play.R
import o.DialogButton
import o.DialogModel
import kotlinx.coroutines.launch
import o.App as InstalledApp
import o.Offer
import o.OnItemClickListener
import u2.AppSession
import java.util.LinkedList

class DialogsViewModel(
    private val storage: SharedPreferencesStorage,
    private val userManager: UserManager,
    private val repository: MemberRepository,
    private val eventTracker: EventTracker,
    private val application: BaseApplication
) : ViewModel() {
    /**
     * Queued dialogs that are waiting their turn; only enqueueDialog adds to it and only
     * postNextDialog removes from it.
     */
    private val pendingDialogs = LinkedList<DialogFragment>()
    private val dialogLiveData = MutableLiveData<DialogFragment>()
    /**
     * True while a dialog taken from the queue is out, so a new enqueue waits instead of replacing
     * it.
     */
    private var dialogPosted = false
    /**
     * Only its isOnline flag is read, to decide whether the server is told about a session end and
     * whether retry is offered.
     */
    private val remoteConfig = NetworkMonitor(application.applicationContext)

    fun getDialogs(): LiveData<DialogFragment> = dialogLiveData

    /**
     * Example: enqueue A while nothing is out, and A is posted at once. Enqueue B, and B only
     * waits. Each later postNextDialog call posts B, then null.
     */
    private fun enqueueDialog(dialog: DialogFragment) {
        pendingDialogs.add(dialog)
        if (!dialogPosted) postNextDialog()
    }

    /**
     * Public because the queue only advances when this is called again. With an empty queue it
     * posts null and clears the flag, so the next enqueue posts immediately.
     */
    fun postNextDialog() {
        val next = pendingDialogs.poll()
        dialogPosted = next != null
        // postValue hands the value to the main thread, and two posts before it runs deliver only
        // the later one.
        dialogLiveData.postValue(next)
    }

    /**
     * Nothing is queued if there is no user, the session lacks an installed app or target end
     * time, or the end time fails to parse. The buttons are built before that last check.
     */
    fun showAppSessionOptionsDialog(context: Context, appSession: AppSession) {
        if (userManager.currentUser == null) return

        val installedApp = appSession.installedApp ?: return
        val targetEndAt = appSession.targetEndAt ?: return

        val cancelButton =
            DialogButton(
                text = context.getString(R.string.cancel),
                number = R.color.grey
            ) {
                // Cancelling closes the session on the device only, unlike resume, which can also
                // tell the server.
                SessionHelper.prepare(storage)
                SessionHelper.endSession(context, viewModelScope, repository, appSession)
            }
        val resumeButton =
            DialogButton(
                text = context.getString(R.string.resume)
            ) {
                // Resume does nothing unless the installed app has an offer with a package name.
                val app = installedApp.offer ?: return@DialogButton
                if (app.appDetails?.packageName == null) return@DialogButton

                AppLauncher.launchApp(context, installedApp, eventTracker) {
                    // If the session has no installed-app id, the launch callback skips all
                    // session ending.
                    val sessionId = appSession.installedAppId ?: return@launchApp
                    SessionHelper.prepare(storage)
                    SessionHelper.endSession(context, viewModelScope, repository, appSession)
                    // The server call happens only when online and runs in viewModelScope. A
                    // failure is logged and not rethrown.
                    if (remoteConfig.isOnline) {
                        viewModelScope.launch {
                            try {
                                repository.endAppSession(sessionId)
                            } catch (e: Exception) {
                                ErrorLogger.logError(this, e)
                            }
                        }
                    }
                }
            }
        val buttons = ArrayList<DialogButton>()
        // Cancel comes before resume when both are present; resume is always added.
        if (SessionHelper.canCancel(appSession)) {
            buttons += cancelButton
        }
        buttons += resumeButton

        val targetEndDate = DateParser.parse(targetEndAt) ?: return
        val formattedEndTime = DateParser.formatDate(targetEndDate)
        val dialog =
            OptionsDialogFragment().setDialogModel(
                DialogModel(
                    title = context.getString(R.string.app_usage_in_progress),
                    message = buildSessionMessage(context, getAppTitle(installedApp), formattedEndTime),
                    offer = installedApp.offer,
                    buttons = buttons,
                    closeButtonInterface = {
                    SessionHelper.prepare(storage)
                    SessionHelper.endSession(context, viewModelScope, repository, appSession)
                }
                )
            )

        enqueueDialog(dialog)
    }

    /**
     * A null offer shows nothing. The menu choices "1", "2" and "3" hide the offer, open the
     * follow-up menu, or report a cancel; any other id is ignored.
     */
    fun showIncompleteOfferDialog(
        offersViewModel: OffersViewModel,
        viewModelOffer: OfferInstallViewModel,
        context: Context,
        offer: Offer?,
        fragmentManager: FragmentManager,
        showIncompleteMenuCallback: OfferActionCallback,
        blacklistAppCallback: BlacklistAppCallback
    ) {
        if (offer == null) return

        ForkDialogFragment(
            "menu/incomplete_fork_menu.json",
            context.getString(R.string.incomplete_dialog_text, offer.displayTitle),
            true,
            object : OnItemClickListener { override fun onItemClick(selectedId: String) {
            when (selectedId) {
                "1" -> {
                    offersViewModel.dismissOffer(offer)
                    showIncompleteMenuCallback.onOfferHidden(offer)
                }

                "2" -> showWentWrongDialog(
                    viewModelOffer,
                    offersViewModel,
                    context,
                    offer,
                    fragmentManager,
                    showIncompleteMenuCallback,
                    blacklistAppCallback
                )

                "3" -> showIncompleteMenuCallback.onOfferCancelled(offer)
            }
        } }).show(fragmentManager, "ListDialogFragment")
    }

    /**
     * Each of the three choices blacklists the offer with its own reason string before notifying
     * the callback and dismissing it. Unmatched ids do nothing.
     */
    private fun showWentWrongDialog(
        offerInstallViewModel: OfferInstallViewModel,
        offersViewModel: OffersViewModel,
        context: Context,
        offer: Offer,
        fragmentManager: FragmentManager,
        offerActionCallback: OfferActionCallback,
        blacklistAppCallback: BlacklistAppCallback,
    ) {
        ForkDialogFragment(
            "menu/incomplete_went_wrong_fork_menu.json",
            context.getString(R.string.what_happened),
            true,
            object : OnItemClickListener { override fun onItemClick(selectedId: String) {
            when (selectedId) {
                "1" -> {
                    offerInstallViewModel.blacklistOffer(offer, "wrong_app", blacklistAppCallback)
                    offerActionCallback.onOfferHidden(offer)
                    offersViewModel.dismissOffer(offer)
                }

                "2" -> {
                    offerInstallViewModel.blacklistOffer(offer, "incompatible", blacklistAppCallback)
                    offerActionCallback.onOfferHidden(offer)
                    offersViewModel.dismissOffer(offer)
                }

                "3" -> {
                    offerInstallViewModel.blacklistOffer(offer, "other", blacklistAppCallback)
                    offerActionCallback.onOfferHidden(offer)
                    offersViewModel.dismissOffer(offer)
                }
            }
        } }).show(fragmentManager, "ListDialogFragment")
    }

    // Builds the session message with the app title in bold.
    private fun buildSessionMessage(
        context: Context,
        appTitle: String,
        endTime: String
    ): CharSequence {
        val rawMessage = context.getString(R.string.app_session_message, appTitle, endTime)
        // Only the first occurrence of the title is bolded. Example: a title "Chess" found at
        // index 10 gives a span from 10 to 15.
        val startIndex = rawMessage.indexOf(appTitle)

        return SpannableStringBuilder(rawMessage).apply {
            setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                startIndex + appTitle.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun getAppIcon(installedApp: InstalledApp): String? {
        return installedApp.icon ?: installedApp.offer?.icon
    }

    private fun getAppTitle(installedApp: InstalledApp): String {
        // The installed app's own title wins, then the offer's display title, then an empty
        // string.
        return installedApp.title ?: (installedApp.offer?.displayTitle ?: "")
    }

    // ── The technical difficulties screen's ──

    /** Whether the screen offers retry: the device is online. */
    fun getState(): Boolean = remoteConfig.isOnline

    /** What the support contact is opened with: the screen it is opened from. */
    fun getSupportInfo(): String = "TechnicalDifficultiesFragment"

    /** An error's event, labelled with the screen it comes from. */
    fun reportError(eventName: String, source: String) = eventTracker.trackAction(eventName, source)

    /** Retry starts the app again from its launcher screen, whose start logs in anew. */
    fun retry(context: Context) {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // CLEAR_TASK together with NEW_TASK drops the current task's activities before the
        // launcher screen starts. Without a launch intent nothing happens.
        context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    /**
     * Implemented by the caller of the offer menus: onOfferHidden follows a dismiss or blacklist,
     * and onOfferCancelled follows the menu's cancel choice.
     */
    interface OfferActionCallback {
        fun onOfferHidden(offer: Offer)
        fun onOfferCancelled(offer: Offer)
    }
}
