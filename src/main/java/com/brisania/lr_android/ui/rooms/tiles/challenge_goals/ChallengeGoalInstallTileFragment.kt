/*
 * Drives one challenge-goal install tile. It inflates a data-bound layout that reads this
 * fragment's observable fields. It passes the installed-app list and download updates to
 * InstallStateDispatcher, with itself as listener, and turns the listener callbacks into status
 * text, button state and visibility. The install button's click handler branches on installState,
 * which those callbacks set, so a press either starts an install or opens the app. View and
 * dismissal events carry the same id and k1 map. Host fields such as goal, challengeId and
 * dialogListener are first read in onViewCreated, so they take effect only if set before it runs.
 */
package com.brisania.lr_android.ui.rooms.tiles.challenge_goals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import java.util.HashMap
import o.AppDownloadViewModel
import o.AppInstallViewModel
import o.BoostViewModel
import o.ChallengeGoal
import o.ChallengeGoalInstallTileBinding
import o.ChallengeGoalViewModel
import androidx.core.content.ContextCompat
import o.DownloadInfo
import common.ErrorReporter
import o.ChallengeInstallButton as InstallButton
import o.InstallStateDispatcher
import o.InstallUtils
import o.InstalledAppsViewModel
import o.ObservableFlag
import androidx.databinding.ObservableInt
import o.ObservableValue
import o.PackageUtils
import o.PendingAction
import o.SessionTimeFormatter
import o.TextHighlighter
import app.ThemeColors
import o.TileDialogListener

class ChallengeGoalInstallTileFragment : BaseFragment<ChallengeGoalInstallTileBinding>(), InstallStateDispatcher.Listener {
    /**
     * Only "install_state_idle" and "install_state_success" are assigned here. onInstallStarted
     * resets it to idle, onInstallSuccess sets success, and the click and dismissal paths branch
     * on it.
     */
    private var installState: String = "install_state_idle"
    private val boostViewModel by activityViewModels<BoostViewModel>()

    @JvmField
    var challengeId: String? = null
    private val goalViewModel by activityViewModels<ChallengeGoalViewModel>()
    private val downloadViewModel by activityViewModels<AppDownloadViewModel>()
    val installedAppsViewModel by activityViewModels<InstalledAppsViewModel>()
    private val installViewModel by activityViewModels<AppInstallViewModel>()

    @JvmField
    var sessionKey: String? = null

    @JvmField
    var goal: ChallengeGoal? = null

    // The boost's offer and the goal's reward text, as the boost tile hands them.
    var offer: o.Offer? = null
    var rewardText: String? = null

    @JvmField
    var pendingAction: PendingAction? = null

    @JvmField
    var inviteExpiring: Boolean = false

    @JvmField
    var goalTitle: String? = null

    @JvmField
    var dialogListener: TileDialogListener? = null
    /**
     * Set by onInstallProgress and cleared by onInstallSuccess. While it is true, onInstallStarted
     * leaves the cancel, dismiss and secondary button visibility unchanged.
     */
    private var installInProgress: Boolean = false

    /**
     * The observable fields from here down are read by the layout through setFragment(this), so
     * setting one updates the view without touching it directly.
     */
    @JvmField
    var statusText = ObservableValue<CharSequence>()


    @JvmField
    var secondaryButtonText = ObservableValue<String>("")

    @JvmField
    var primaryButtonVisible = ObservableFlag(true)

    @JvmField
    var secondaryButtonVisible = ObservableFlag(false)

    @JvmField
    var cancelButtonVisible = ObservableFlag(false)

    @JvmField
    var dismissButtonVisible = ObservableFlag(false)

    /**
     * Holds a resolved color int, not a resource id. It stays 0 until a callback sets grey or the
     * theme's primary color.
     */
    @JvmField
    var buttonTextColor = ObservableInt(0)

    /**
     * Set only by onInviteExpired. It is passed to every dispatch and makes dismissal skip the
     * confirmation dialog.
     */
    @JvmField
    var inviteExpired = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setting the fragment as the layout variable lets the binding expressions read the
        // observable fields above.
        ChallengeGoalInstallTileBinding.inflate(inflater, container).also {
            it.setFragment(this)
            binding = it
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every download map change goes through updateInstalledApp, which reacts only to the
        // goal's package.
        downloadViewModel.downloads.observe(viewLifecycleOwner, ::updateInstalledApp)

        installedAppsViewModel.installedApps.observe (viewLifecycleOwner) {
            // Dispatches only when the goal's id appears in the new list, so changes to other apps
            // leave the tile as it is.
            if (InstallUtils.containsApp(it?.installedApps, goal?.id)) {
                InstallStateDispatcher.dispatch(
                    goal, it,
                    inviteExpired = inviteExpired,
                    inviteExpiring = inviteExpiring,
                    dialogBehavior = this
                )
            }
        }

        binding?.installButton?.setInstallClickListener (object : InstallButton.InstallClickListener {
            override fun onCancelClicked() {
                // Tracked before the package check, so it is logged even when the goal has no
                // package name.
                boostViewModel.trackEvent("bc_tile_installation_cancelled", "boost",
                    hashMapOf<String, Any?>("id" to challengeId, "k1" to sessionKey))

                // Cancelling needs a package name. The button goes back to ACTIVE so it can be
                // pressed again.
                goal?.appDetails?.packageName?.let { packageName ->
                    downloadViewModel.cancelDownload(packageName, 5)
                    binding?.installButton?.state = InstallButton.State.ACTIVE
                    cancelButtonVisible.set(true)
                }
            }

            override fun onInstallClicked() {
                // Any other state value falls through without action.
                if (installState == "install_state_idle") {
                    boostViewModel.trackEvent("bc_tile_installation_started", "boost",
                        hashMapOf<String, Any?>("id" to challengeId, "k1" to sessionKey))
                    context?.let {
                        // Because let is inline, these returns leave onInstallClicked itself. The
                        // started event has already been tracked by then.
                        val currentGoal = goal ?: return
                        val packageName = currentGoal.appDetails?.packageName ?: return

                        // Check if the app is already installed.
                        if (PackageUtils.isInstalled(it, packageName)) {
                            // An app that is already on the device is only marked installed and
                            // explained in a dialog; no download starts.
                            goalViewModel.markAppInstalled(
                                currentGoal,
                                "boost",
                                // The boost tile's class name (the boost tile is out of the build).
                                "BoostChallengesTileFragment"
                            )
                            dialogListener?.showDialog(
                                it.getString(R.string.challenges_app_already_installed_body),
                                null,
                                null,
                                null
                            )
                        }
                        // Start the install.
                        else {
                            // Whether the package was installed before decides the source value
                            // passed to startInstall.
                            val installed = installViewModel.wasInstalledBefore(packageName)
                            val userInstalledApps =  InstallUtils.installSource(installed)
                            downloadViewModel.startInstall(it, currentGoal, userInstalledApps, false,
                                object : AppDownloadViewModel.InstallCallback {
                                    override fun onInstallRequested(goal: ChallengeGoal, source: String) {
                                        goalViewModel.updateInstall(goal, true, false, source)
                                    }
                                })
                        }
                    }
                } else if (installState == "install_state_success") {
                    boostViewModel.trackEvent(
                        "bc_tile_item_pressed_open_cta",
                        "boost",
                        hashMapOf<String, Any?>(
                            "id" to challengeId,
                            "k1" to sessionKey
                        )
                    )
                    // After a successful install the primary button opens the app through the
                    // host.
                    dialogListener?.openApp()
                }
            }
        })

        // Both buttons share trackDismissed, which chooses the event key and the host action.
        binding?.secondaryButton?.setOnClickListener { trackDismissed() }
        binding?.dismissButton?.setOnClickListener { trackDismissed() }

        // The first dispatch uses the current snapshot, so the tile shows a state without waiting
        // for either observer.
        InstallStateDispatcher.dispatch(
            goal,
            installedAppsViewModel.currentInstalledApps(),
            inviteExpired = inviteExpired,
            inviteExpiring = inviteExpiring,
            dialogBehavior = this
        )

        trackInviteViewed()
    }

    private fun updateInstalledApp(it1: HashMap<*, *>) {
        // The map is untyped, so each value is cast. A failed cast or dispatch error is reported
        // for that entry and the loop goes on. For example, with two entries where only the second
        // has the goal's package, only the second dispatches, carrying its DownloadInfo.
        for (v in it1.values) {
            try {
                v as DownloadInfo
                if (v.packageName == goal?.appDetails?.packageName) {
                    InstallStateDispatcher.dispatch(
                        goal,
                        installedAppsViewModel.currentInstalledApps(),
                        v,
                        dialogBehavior = this,
                        inviteExpired = inviteExpired,
                        inviteExpiring = inviteExpiring
                    )
                }
            } catch (e: Exception) {
                ErrorReporter.report(this, e)
            }
        }
    }

    override fun releaseViews() {
        // Clearing the host listener, the button callbacks and both observers stops later updates
        // from reaching this fragment or the host after release.
        dialogListener = null
        binding?.installButton?.let {
            it.clickListener = null
            it.progressListener = null
        }
        binding?.secondaryButton?.setOnClickListener(null)
        binding?.dismissButton?.setOnClickListener(null)
        installedAppsViewModel.installedApps.removeObservers(viewLifecycleOwner)
        downloadViewModel.downloads.removeObservers(viewLifecycleOwner)
    }

    fun trackInviteViewed() {
        // Fires when the screen is presented.
        val id = challengeId ?: return
        hashMapOf<String, Any?>("id" to id, "k1" to sessionKey).let {
            if (inviteExpired) {
                boostViewModel.trackEvent("bc_tile_viewed_invite_expired", "boost", it)
            } else if (inviteExpiring) {
                boostViewModel.trackEvent("bc_tile_viewed_invite_expiring", "boost", it)
            } else {
                boostViewModel.trackEvent("bc_tile_viewed_invite_available", "boost", it)
            }
        }
    }

    override fun onInstallStarted(
        isSecondaryButtonDismissalAction: Boolean,
        isCancelable: Boolean,
        actionText: String
    ) {
        // Resetting to idle makes the primary button start an install again.
        this.installState = "install_state_idle"

        context?.let { context ->
            statusText.set(
                TextHighlighter.highlight(
                    context.getString(R.string.boost_install_goal_start_body, goalTitle ?: ""),
                    context,
                    arrayOf(R.color.activity_orange)
                )
            )

            this.primaryButtonVisible.set(true)

            // Once progress has been seen, the visibility set during progress is kept rather than
            // reset.
            if (!installInProgress) {
                this.cancelButtonVisible.set(true)

                // Exactly one of the dismiss and secondary buttons is shown, chosen by the flag.
                this.dismissButtonVisible.set(isSecondaryButtonDismissalAction)
                this.secondaryButtonVisible.set(!isSecondaryButtonDismissalAction)
            }

            binding?.installButton?.setButtonText(getString(R.string.install_now))

            // A cancelable start forces the button to ACTIVE after its text is set.
            if (isCancelable) {
                binding?.installButton?.state = InstallButton.State.ACTIVE
                cancelButtonVisible.set(true)
            }

            buttonTextColor.set(ContextCompat.getColor(context, R.color.grey))

            secondaryButtonText.set(context.getString(R.string.im_not_interested_caps))
        }

    }

    override fun onInstallProgress(
        percent: Double,
        packageName: String
    ) {
        installInProgress = true
        context?.let { context ->
            statusText.set(
                TextHighlighter.highlight(
                    context.getString(R.string.boost_install_goal_start_body, goalTitle ?: ""),
                    context,
                    arrayOf(R.color.activity_orange)
                )
            )
        }

        // The percent is truncated, so 42.9 shows as 42.
        binding?.installButton?.setProgress(percent.toInt())
        binding?.installButton?.state = InstallButton.State.INSTALLING

        // The cancel button is hidden while progress is shown.
        cancelButtonVisible.set(false)
    }

    override fun onInstallFailed(reason: String) {
    }

    override fun onInviteExpired(packageName: String) {
        // Every change here, including inviteExpired, happens only while a context is available.
        // Hiding the primary button leaves only the dismiss action.
        context?.let { context ->
            inviteExpired = true
            secondaryButtonVisible.set(true)

            primaryButtonVisible.set(false)
            cancelButtonVisible.set(true)
            dismissButtonVisible.set(false)
            secondaryButtonText.set(context.getString(R.string.dismiss_caps))

            buttonTextColor.set(ContextCompat.getColor(context, R.color.grey))

            statusText.set(context.getString(R.string.boost_expired_body))
        }
    }

    override fun onInstallSuccess(packageName: String) {
        // The state and progress flag change before the context check, so they update even without
        // a context.
        this.installState = "install_state_success"
        installInProgress = false
        context?.let { context ->
            val sessionTime = SessionTimeFormatter.format(
                context,
                boostViewModel.currentUser().developer == true,
                boostViewModel.userClassifier.read(boostViewModel.currentUser()),
                boostViewModel.currentUser().createdAt ?: "",
            )

            statusText.set(
                context.getString(
                    R.string.boost_install_goal_installed_body_with_target_session_time,
                    sessionTime
                )
            )

            binding?.installButton?.setButtonText(context.getString(R.string.open))
        }

        // INSTALLED is set whether or not a context is available.
        binding?.installButton?.state = InstallButton.State.INSTALLED
        context?.let {
            secondaryButtonVisible.set(true)
            cancelButtonVisible.set(true)
            dismissButtonVisible.set(false)
            secondaryButtonText.set(it.getString(R.string.view_app_details))
            // Once installed, the theme's primary color replaces grey.
            buttonTextColor.set(ThemeColors.primaryColor(it))
        }
    }

    private fun trackDismissed() {
        // Same priority as trackInviteViewed. Unlike it, this still runs when challengeId is null.
        val trackKey = when {
            inviteExpired -> "bc_dismissed_invite_expired"
            inviteExpiring -> "bc_dismissed_invite_expiring"
            else -> "bc_dismissed_invite_available"
        }

        hashMapOf<String, Any?>("id" to challengeId, "k1" to sessionKey).let {
            // Expired invites always go to onExpiredDismiss. Otherwise, an installed app dismisses
            // directly, and an uninstalled one asks the host for the dismiss dialog with the key
            // and map. Example: not expired, not expiring and idle leads to showDialog with
            // "bc_dismissed_invite_available".
            if (installState == "install_state_success") {
                if (inviteExpired) {
                    dialogListener?.onExpiredDismiss(trackKey, it)
                } else {
                    dialogListener?.onDismiss()
                }
            } else {
                if (inviteExpired) {
                    dialogListener?.onExpiredDismiss(trackKey, it)
                } else {
                    dialogListener?.showDialog("dialog_type_dismiss", null, trackKey, it)
                }
            }
        }
    }

    companion object
}
