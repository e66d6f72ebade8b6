/*
 * Shows a boost challenge as a tile in a room. It observes the activity-scoped BoostViewModel's
 * challenge, looks up that challenge's offer, and hides the tile when the challenge, its offer id
 * or the offer is missing. Stage callbacks (challenge loaded, app unconfirmed, app uninstalled,
 * activities updated) then set the showTile and processing flags, drive the countdown and status
 * text, and swap a child tile fragment into the tile container, updating the current one in place
 * when its type already matches. The dismiss paths all end in dismissChallenge, which hides the
 * tile and sends a DismissEvent to the view model. Ids passed to children and to analytics come
 * from the last challenge the observer stored, and are null until it has stored one.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment
import com.brisania.lr_android.ui.dialogs.boost.BoostDismissalDialogFragment
import com.brisania.lr_android.ui.dialogs.boost.BoostDismissedDialogFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.lr_android.ui.rooms.tiles.boost.AppUnconfirmedTileFragment
import com.brisania.lr_android.ui.rooms.tiles.boost.BoostAppUninstalledFragment
import com.brisania.lr_android.ui.rooms.tiles.challenge_goals.ChallengeAppActivitiesTileFragment
import com.brisania.lr_android.ui.rooms.tiles.challenge_goals.ChallengeGoalInstallTileFragment
import com.brisania.rewarded_play.R
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlin.Lazy
import shared.AppLauncher
import shared.AppLookup
import o.InstalledAppsViewModel as AppsViewModel
import o.BoostViewModel.BoostChallenge
import shared.BoostChallengeUtils
import o.BoostViewModel
import shared.ChallengeActivity
import o.GoalItem as ChallengeGoal
import shared.ChallengeTileListener
import shared.CountdownTimerView
import common.CurrencyFormatter
import shared.DateParser
import shared.DialogButton
import common.ButtonAction as DialogButtonListener
import shared.DialogContent
import shared.DialogDismissListener
import shared.DismissEvent
import com.brisania.lr_android.utils.ErrorLogger
import shared.FragmentBoostChallengesTileBinding
import shared.InstallStateBinder
import o.App as InstalledApp
import app.NavigationHelper
import o.NumberFormatter
import o.Offer
import shared.OfferDetailsViewModel
import shared.OfferIcons
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import shared.OneTimeAction
import shared.PermissionsViewModel
import shared.RoomTile
import common.AnalyticsViewModel as SessionViewModel
import shared.ViewAnimations
import shared.ViewLayoutUtils
import shared.ViewableListener

/**
 * Layout observables are bound through setFragment(this), so the public showTile, isInstallStage,
 * imageUrl, statusText and processing members are read by the layout and by whatever holds this
 * tile.
 */
class BoostChallengesTileFragment : BaseFragment<FragmentBoostChallengesTileBinding>(), RoomTile.Listener,
    ChallengeTileListener, BoostAppUninstalledFragment.Listener, ViewableListener {

    companion object

    /**
     * Holds the child last passed to showTileFragment. Stage callbacks check its type to decide
     * between updating the child in place and replacing it. It is assigned before the transaction
     * is committed, so a type check made straight afterwards already sees the new child.
     */
    private var currentTileFragment: Fragment? = null
    private var boostChallenge: BoostChallenge? = null
    private var challengeActivities: List<ChallengeActivity>? = null
    private var challengeGoals: List<ChallengeGoal>? = null
    /**
     * Set only in the activities stage. dismissChallenge reads it to choose the "after" dismiss
     * event.
     */
    private var isChallengeCompleted: Boolean = false
    /**
     * True while a stage callback is showing the tile. False after suppression, dismissal, hiding,
     * or either button of the not-available dialog.
     */
    var processing: Boolean = false
    /**
     * Every view model here uses the activity's store, so it is shared with the activity's other
     * fragments. Each one is created on the first .value call, which needs the fragment attached
     * because requireActivity throws otherwise.
     */
    private val boostViewModel: Lazy<BoostViewModel> =
        ViewModelLazy(
            BoostViewModel::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory },
            { requireActivity().defaultViewModelCreationExtras })
    private val sessionViewModel: Lazy<SessionViewModel> =
        ViewModelLazy(
            SessionViewModel::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory },
            { requireActivity().defaultViewModelCreationExtras })
    private val offersViewModel: Lazy<OffersViewModel> =
        ViewModelLazy(
            OffersViewModel::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory },
            { requireActivity().defaultViewModelCreationExtras })
    private val offerDetailsViewModel: Lazy<OfferDetailsViewModel> =
        ViewModelLazy(
            OfferDetailsViewModel::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory },
            { requireActivity().defaultViewModelCreationExtras })
    private val appsViewModel: Lazy<AppsViewModel> =
        ViewModelLazy(
            AppsViewModel::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory },
            { requireActivity().defaultViewModelCreationExtras })
    private val permissionsViewModel: Lazy<PermissionsViewModel> =
        ViewModelLazy(
            PermissionsViewModel::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory },
            { requireActivity().defaultViewModelCreationExtras })
    /**
     * Starts false, so the tile stays hidden until a stage callback sets it true.
     */
    val showTile: ObservableBoolean = ObservableBoolean(false)
    /**
     * Starts true and is set to false only when the activities stage loads. Nothing here sets it
     * back to true.
     */
    val isInstallStage: ObservableBoolean = ObservableBoolean(true)
    val imageUrl: ObservableField<String> = ObservableField("")
    val statusText: ObservableField<CharSequence> = ObservableField()
    /**
     * Treated as installed until onAppUninstalled. It picks the dialog name and event name in
     * dismissChallenge, and decides whether onDismissUninstalled logs its extra event.
     */
    private var isAppInstalled: Boolean = true
    /**
     * When the countdown ends, the view model is refreshed so that the next stage is reloaded.
     * releaseViews clears this to null and onViewCreated creates it again, so a recreated view
     * gets a callback again.
     */
    private var timerCallback: CountdownTimerView.TimerCallback? = object : CountdownTimerView.TimerCallback {
        override fun onTimerFinished() {
            boostViewModel.value.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val tileBinding = FragmentBoostChallengesTileBinding.inflate(inflater, container)
        // Gives the layout this fragment so its bindings can read the observable fields above.
        tileBinding.setFragment(this)
        binding = tileBinding
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers this fragment as the ViewableListener, which lets onBecameVisible refresh the
        // current child when the tile scrolls into view.
        binding?.viewableLayout
            ?.setViewableInterface(this)

        timerCallback = object : CountdownTimerView.TimerCallback {
            override fun onTimerFinished() {
                boostViewModel.value.refresh()
            }
        }

        // The observer follows the view lifecycle. A null challenge, a null offerId or a null
        // offer from loadOffer each hide the tile. A found offer does not show it here; showing
        // happens in the stage callbacks.
        boostViewModel.value.challenge.observe(viewLifecycleOwner) { offerState ->
            if (offerState != null) {
                imageUrl.set(offerState.messages?.image)
                boostChallenge = offerState

                val id = offerState.offerId
                if (id != null) {
                    // Uses the offers list the OffersViewModel already holds, or an empty list if
                    // it has not emitted yet. In that case the lookup gets no list entries to
                    // match against.
                    boostViewModel.value.loadOffer(
                        id,
                        offersViewModel.value.offers.value ?: ArrayList(),
                        BoostViewModel.OfferCallback { offer ->
                            if (offer == null) {
                                showTile.set(false)
                            }
                        }
                    )
                } else {
                    showTile.set(false)
                }
            } else {
                showTile.set(false)
            }
        }
    }

    /**
     * Cancels the running countdown and detaches its callback so the countdown view no longer
     * calls into this fragment, then removes the challenge observers tied to the view lifecycle.
     */
    override fun releaseViews() {
        timerCallback = null
        binding?.countdownView?.let {
            it.countDownTimer?.cancel()
            it.callback = null
            it.countDownTimer = null
        }
        boostViewModel.value.challenge.removeObservers(
            viewLifecycleOwner
        )
    }

    /**
     * The log uses the generic keys k1 to k3 for offer id, source and boost id, next to id for the
     * challenge id. Any of the ids may be null.
     */
    override fun onOfferSuppressed() {
        processing = false
        showTile.set(false)
        sessionViewModel.value
            .logEvent("challenge_offer_suppressed", "boost", hashMapOf<String, Any?>(
                "id" to boostChallenge?.challengeId,
                "k1" to boostChallenge?.offerId,
                "k2" to "boost",
                "k3" to boostChallenge?.boostId
            ))
    }

    /**
     * The headerView visibility check makes repeated calls cheap. The first call fades in the
     * banner, header and status, and later calls return once the header is visible. The banner
     * waits until it has been laid out before fading in.
     */
    private fun showTileViews() {
        if (binding?.headerView?.visibility == View.VISIBLE) return

        binding?.bannerView?.let {
            ViewLayoutUtils.doOnLaidOut(
                it,
                ViewAnimations.FadeInAction(it)
            )
        }
        binding?.headerView?.let {
            ViewAnimations.fadeIn(
                it
            )
        }
        binding?.statusView?.let {
            ViewAnimations.fadeIn(
                it
            )
        }
    }

    /**
     * Handles the two stages "install_challenge" and "activities". Any other stage still shows the
     * tile and its views but installs no child fragment. Both stages call goals.first(), so goals
     * must be non-empty or NoSuchElementException is thrown.
     */
    override fun onChallengeLoaded(
        stage: String,
        goals: List<ChallengeGoal>,
        activities: List<ChallengeActivity>?,
        offer: Offer?,
        showTimer: Boolean,
        endTime: String?,
        isExpired: Boolean,
        isCompleted: Boolean,
        isWarningShown: Boolean
    ) {
        processing = true
        showTile.set(true)
        challengeGoals = goals
        challengeActivities = activities

        // The default "expiring_state" is kept as the finish state when the challenge is neither
        // completed nor expired but is expiring soon.
        val isExpiring = BoostChallengeUtils.isExpiringSoon(boostChallenge)
        var finishState = "expiring_state"
        when (stage) {
            "install_challenge" -> {
                if (!isWarningShown && isExpiring && !isExpired) {
                    // Keyed on "boost_expiration_warning" in the session preferences, so the
                    // action runs once for that key. It is attempted only when the warning was not
                    // yet shown and the challenge is expiring but not expired.
                    OneTimeAction(sessionViewModel.value.preferences)
                        .runOnce(
                            "boost_expiration_warning",
                            OneTimeAction.Callback { }
                        )
                }

                // Expired outranks completed. For example, completed=true and expired=true gives
                // "expired_state". Completed=true and expired=false gives "complete_state".
                // Neither flag set with expiring=true gives "expiring_state", and with
                // expiring=false gives "running_state".
                finishState = if (isCompleted && !isExpired) {
                    "complete_state"
                } else if (isExpired) "expired_state" else {
                    when (isExpiring) {
                        true -> finishState
                        else -> {
                            "running_state"
                        }
                    }
                }

                // The install stage counts down with the "unlock_state" time state, while the
                // activities stage uses "finish_state".
                updateCountdown(showTimer, endTime, "unlock_state", finishState)
                updateStatusText(goals, isCompleted, isExpired, activities)
                val rewardText = BoostChallengeUtils.goalRewardText(boostChallenge, offer)
                val challengeId = boostChallenge?.challengeId
                val boostId = boostChallenge?.boostId

                // An install child that is already shown is updated in place and refreshed. Any
                // other child is replaced by a new install child that gets the same values plus
                // this fragment as its listener.
                when (val f = currentTileFragment) {
                    is ChallengeGoalInstallTileFragment -> {
                        f.goal = goals.first()
                        f.challengeId = challengeId
                        f.boostId = boostId
                        f.offer = offer
                        f.rewardText = rewardText
                        f.isExpiring = isExpiring
                        f.isExpired = isExpired
                        // Rebinds the install state from the child's fields after they were
                        // reassigned, so it uses the new offer and expiry flags together with the
                        // child's current app list.
                        InstallStateBinder.bind(
                            f.offer,
                            f.appsViewModel.currentApps(),
                            listener = f,
                            isExpired = f.isExpired,
                            isExpiring = f.isExpiring
                        )
                        f.refresh()
                    }
                    else -> {
                        val f = ChallengeGoalInstallTileFragment().apply {
                            this.goal = goals.first()
                            this.challengeId = challengeId
                            this.boostId = boostId
                            this.offer = offer
                            this.rewardText = rewardText
                            this.isExpiring = isExpiring
                            this.isExpired = isExpired
                            // Only newly created children get the listener. A reused child keeps
                            // the listener it was given when it was created.
                            this.listener = this@BoostChallengesTileFragment
                        }
                        showTileFragment(f, "ChallengeGoalInstallTileFragment")
                    }
                }
            }
            "activities" -> {
                // Recorded so a later dismiss from this stage logs
                // "boost_challenge_dismiss_after".
                isChallengeCompleted = isCompleted
                isInstallStage.set(false)

                finishState = if (isCompleted && !isExpired) {
                    "complete_state"
                } else if (isExpired) {
                    "expired_state"
                } else {
                    when (isExpiring) {
                        true -> finishState
                        else -> {
                            "running_state"
                        }
                    }
                }

                updateCountdown(showTimer, endTime, "finish_state", finishState)
                updateStatusText(goals, isCompleted, isExpired, activities)
                // Uses the installed app's icon when an app matches the offer id, and falls back
                // to OfferIcons.iconFor(offer) otherwise. The icon is applied only when a new
                // activities child is created.
                val activity = AppLookup.findApp(appsViewModel.value.currentApps(), offer?.id)
                val appCategory = activity?.icon ?: OfferIcons.iconFor(offer)
                // Null activities become an empty list, so the child and its progress binding
                // always get a list.
                val activityList = activities ?: ArrayList()

                when (val f = currentTileFragment) {
                    is ChallengeAppActivitiesTileFragment -> {
                        f.goals = goals
                        f.activities = activityList
                        f.isExpired = isExpired
                        f.totalReward = BoostChallengeUtils.totalReward(goals)
                        f.bindActivities(goals, activityList, isExpired)
                        // f.goals was just set to goals, so the empty-list fallback applies only
                        // if the child's setter stores something else.
                        f.bindProgress(f.goals ?: emptyList(), activityList)
                        f.refresh()
                        f.onVisible()
                    }
                    else -> {
                        val challengeId = boostChallenge?.challengeId
                        val boostId = boostChallenge?.boostId
                        val f = ChallengeAppActivitiesTileFragment().apply {
                            this.goals = goals
                            this.challengeId = challengeId
                            this.boostId = boostId
                            this.activities = activityList
                            this.isExpired = isExpired
                            this.isExpiring = isExpiring
                            this.iconUrl = appCategory
                            this.listener = this@BoostChallengesTileFragment
                            this.totalReward = BoostChallengeUtils.totalReward(goals)
                        }
                        showTileFragment(f, "ChallengeAppActivitiesTileFragment")

                        // The sponsored view is loaded only when the activities child is first
                        // created, not on in-place updates. The developer flag is true only when
                        // the user's developer value is exactly true; null counts as false.
                        binding?.sponsoredView?.load(
                            this,
                            "a1b2c3d4-e5f6-7g8h-9i0j-k1l2m3n4o5p6",
                            sessionViewModel.value.userSession.currentSession(),
                            sessionViewModel.value.currentUser().developer == true
                        )
                    }
                }
            }
        }

        // Runs for every stage, including unknown ones, so the header, banner and status fade in
        // on the first callback.
        showTileViews()
    }

    /**
     * Order of precedence is completed text, then expired text, then the "earn up to" text.
     * Nothing is set if the fragment has no context. The last case reads the currency of the first
     * goal and uses an empty currency string when it is null.
     */
    private fun updateStatusText(
        goals: List<ChallengeGoal>,
        isCompleted: Boolean,
        isExpired: Boolean,
        activities: List<ChallengeActivity>?
    ) {
        val context = context ?: return
        if (isCompleted) {
            statusText.set(context.getString(R.string.challenge_completed))
        } else if (isExpired) {
            statusText.set(context.getString(R.string.challenge_expired))
        } else {
            val productsInChallenge = BoostChallengeUtils.maxReward(activities)
            val priceDisplay = goals.first().currency ?: ""
            statusText.set(
                getString(R.string.earn_up_to_x_in_gift_cards,
                CurrencyFormatter.symbolFor(priceDisplay),
                NumberFormatter.format(productsInChallenge),
                BoostChallengeUtils.rewardUnit(activities)))
        }
    }

    /**
     * Always shows the timer with "unlock_state". It finishes in "expired_state" if expired,
     * otherwise in "expiring_state" or "running_state". An unconfirmed child that is already shown
     * is left untouched, so its createdAt is not updated by a later call.
     */
    override fun onAppUnconfirmed(app: InstalledApp?, endTime: String?, isExpired: Boolean) {
        processing = true
        showTile.set(true)
        val isExpiring = BoostChallengeUtils.isExpiringSoon(boostChallenge)
        updateCountdown(
            true, endTime, "unlock_state", when {
                isExpired -> "expired_state"
                else -> {
                    when (isExpiring) {
                        true -> "expiring_state"
                        else -> {
                            "running_state"
                        }
                    }
                }
            })
        statusText.set(getString(R.string.waiting_for_app_to_confirm))

        when (currentTileFragment) {
            is AppUnconfirmedTileFragment -> Unit
            else -> {
                // createdAt is kept on the child so onBecameVisible can work out how much of the
                // confirmation window remains.
                val createdAt = app?.createdAt
                val challengeId = boostChallenge?.challengeId
                val boostId = boostChallenge?.boostId
                val f = AppUnconfirmedTileFragment().apply {
                    this.listener = this@BoostChallengesTileFragment
                    this.challengeId = challengeId
                    this.boostId = boostId
                    this.createdAt = createdAt
                }
                showTileFragment(f, "AppUnconfirmedTileFragment")
            }
        }

        showTileViews()
    }

    /**
     * Hides the countdown and always puts in a new uninstalled child, even when one is already
     * shown. The status text is set only while a context is available.
     */
    override fun onAppUninstalled() {
        processing = true
        showTile.set(true)
        isAppInstalled = false
        context?.let {
            statusText.set(it.getString(R.string.challenge_interrupted))
        }
        binding?.countdownView?.visibility =
            View.GONE
        val f = BoostAppUninstalledFragment().apply {
            listener = this@BoostChallengesTileFragment
        }
        showTileFragment(f, "BoostAppUninstalledFragment")

        showTileViews()
    }

    /**
     * Null from groupRewards hides the summary. Two or more groups show the first two as first and
     * second rewards. Exactly one group shows the single reward. Zero groups hide the rewards
     * inside the summary, but the summary view itself still fades in.
     */
    override fun onActivitiesUpdated(list: List<ChallengeActivity>?) {
        processing = true
        showTile.set(true)
        val activitiesByCategory = BoostChallengeUtils.groupRewards(list)

        if (activitiesByCategory != null) {
            binding?.rewardsSummaryView?.let { activitiesView ->
                when {
                    activitiesByCategory.size > 1 -> {
                        activitiesView.rewardsBinding?.setShowRewards(true)
                        activitiesView.rewardsBinding?.setShowSecondReward(true)
                        activitiesByCategory.getOrNull(0)?.let {
                            activitiesView.rewardsBinding?.setShowRewards(true)
                            activitiesView.rewardsBinding?.setFirstIcon(it.icon)
                            // The amount text joins the currency prefix and the amount. For
                            // example, a prefix of "$" and an amount of 5 would give "$5".
                            activitiesView.rewardsBinding?.setFirstAmount(
                                CurrencyFormatter.prefixFor(
                                    it.currency
                                ) + it.amount
                            )
                        }
                        activitiesByCategory.getOrNull(1)?.let {
                            activitiesView.rewardsBinding?.setSecondIcon(it.icon)
                            activitiesView.rewardsBinding?.setSecondAmount(
                                CurrencyFormatter.prefixFor(it.currency) + it.amount
                            )
                        }
                    }

                    activitiesByCategory.size == 1 -> {
                        activitiesView.rewardsBinding?.setShowRewards(true)
                        activitiesView.rewardsBinding?.setShowSecondReward(
                            false
                        )
                        activitiesByCategory.getOrNull(0)?.let {
                            activitiesView.rewardsBinding?.setShowRewards(true)
                            activitiesView.rewardsBinding?.setSingleIcon(
                                it.icon
                            )
                            activitiesView.rewardsBinding?.setSingleAmount(
                                CurrencyFormatter.prefixFor(it.currency) + it.amount
                            )
                        }
                    }

                    else -> {
                        activitiesView.rewardsBinding?.setShowRewards(false)
                    }
                }
            }

            // Fades in only when the summary is not already visible, so repeated updates don't
            // replay the animation.
            if (binding?.rewardsSummaryView?.visibility != View.VISIBLE) {
                binding?.rewardsSummaryView?.let {
                    ViewAnimations.fadeIn(
                        it
                    )
                }
            }
        } else {
            binding?.rewardsSummaryView?.visibility =
                View.GONE
        }
    }

    /**
     * When showTimer is false the countdown is hidden and its settings are left as they were.
     * Otherwise the view gets the end time, a warning style for the last 24 hours, and both
     * states, and is then started.
     */
    private fun updateCountdown(
        showTimer: Boolean,
        endTime: String?,
        timeState: String,
        finishState: String
    ) {
        if (showTimer) {
            binding?.countdownView?.let {
                it.endTime = endTime
                it.warningStyleBeforeXHours = 24
                it.warningEnabled = true
                it.timeState = timeState
                it.finishState = finishState
                // The callback is handed over only while one exists. After releaseViews it is
                // null, so the view keeps whatever callback it held, which releaseViews cleared.
                timerCallback?.let { cb -> it.timerCallback = cb }
                it.start()
            }
            // Fades in only when the countdown is not already visible.
            if (binding?.countdownView?.visibility != View.VISIBLE) {
                binding?.countdownView?.let {
                    ViewAnimations.fadeIn(
                        it
                    )
                }
            }
        } else {
            binding?.countdownView?.visibility =
                View.GONE
        }
    }

    /**
     * currentTileFragment is updated even when there is no binding, and in that case no
     * transaction is committed. Otherwise the container's child is replaced with fade animations
     * under the given tag.
     */
    private fun showTileFragment(fragment: Fragment, tag: String) {
        currentTileFragment = fragment
        binding?.tileContainer?.let { container ->
            childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(container.id, fragment, tag)
                .commit()
        }
    }

    override fun onDismissConfirmed(eventName: String?, params: HashMap<String, Any?>?) {
        // Null params are logged as an empty map before the challenge is dismissed.
        sessionViewModel.value.logEvent(eventName, "boost", params ?: HashMap())
        dismissChallenge()
    }

    /**
     * Handles three dialog types, and any other type is ignored. The dismiss dialogs are shown on
     * the activity's fragment manager, not this fragment's child manager, and they return at once
     * when the fragment has no activity.
     */
    override fun onDialogAction(
        dialogType: String,
        action: String?,
        eventName: String?,
        params: HashMap<String, Any?>?
    ) {
        when (dialogType) {
            "dialog_type_dismiss" -> {
                val activity = activity ?: return

                val challengeId = boostChallenge?.challengeId
                val boostId = boostChallenge?.boostId
                val f = BoostDismissalDialogFragment().apply {
                    this.challengeId = challengeId
                    this.boostKey = boostId
                    // The event is logged only when eventName is non-null. The challenge is
                    // dismissed either way once the user confirms.
                    this.onConfirmed = {
                        eventName?.let { id ->
                            sessionViewModel.value.logEvent(
                                id,
                                "boost",
                                params ?: HashMap()
                            )
                        }
                        dismissChallenge()
                    }
                }
                f.show(activity.supportFragmentManager, "BoostDismissalDialogFragment")
            }
            "dialog_type_dismissed" -> {
                val activity = activity ?: return

                val f = BoostDismissedDialogFragment().apply {
                    // A null event name reaches the dialog as an empty string and null params as
                    // an empty map.
                    this.eventName = eventName ?: ""
                    this.params = params ?: HashMap()
                    this.listener = BoostDismissedDialogFragment.Listener {
                        dismissChallenge()
                    }
                }
                f.show(
                    activity.supportFragmentManager,
                    "BoostDismissedDialogFragment"
                )
            }
            "dialog_type_unavailable" -> {
                // Shows the not-available dialog with an empty message body.
                showAppNotAvailableDialog("")
            }
        }
    }

    /**
     * Hides the tile, then builds the dismiss event. Uninstalled or completed challenges log
     * "boost_challenge_dismiss_after" and others log "boost_challenge_dismiss". For example, an
     * installed, unfinished challenge sends "boost_challenge_dismiss" with the dialog name
     * "Installed". The device's default language goes into the event.
     */
    private fun dismissChallenge() {
        processing = false
        showTile.set(false)

        val dialogName = if (isAppInstalled) "Installed" else "Uninstalled"
        val eventName = when {
            isAppInstalled.not() || isChallengeCompleted ->
                "boost_challenge_dismiss_after"
            else -> "boost_challenge_dismiss"
        }

        val event = DismissEvent.create(
            boostChallenge?.challengeId,
            eventName,
            Locale.getDefault().getLanguage(),
            dialogName
        )
        boostViewModel.value.dismiss(
            event,
            BoostViewModel.DismissCallback { }
        )
    }

    /**
     * Does nothing unless an installed app matches the challenge's offer id. The selection is
     * stored in the shared details view model before navigating, so the offer detail screen can
     * read it.
     */
    override fun onOpenOffer() {
        AppLookup.findInstalledApp(
            appsViewModel.value.currentApps().installedApps,
            boostChallenge?.offerId
        )?.let { offerApp ->
            offerDetailsViewModel.value.setSelection(app = offerApp)

            NavigationHelper.navigate(NavHostFragment.findNavController(this), R.id.action_global_offerFragment, "offers/detail")
        }
    }

    override fun onRequestPermission() {
        // The request is tagged with this fragment's name and is skipped when the fragment is
        // detached.
        context?.let {
            permissionsViewModel.value.requestPermission(
                it,
                "BoostChallengesTileFragment"
            )
        }
    }

    /**
     * Returns without action when detached or when no installed app matches the offer id. A null
     * package name is passed as an empty string. Only the not-available outcome gets a reaction, a
     * dialog with the challenge-specific body.
     */
    override fun onOpenApp() {
        val context = context ?: return
        val challenge = appsViewModel.value.currentApps()
        val offerApp = AppLookup.findInstalledApp(
            challenge.installedApps,
            boostChallenge?.offerId
        )

        if (offerApp == null) {
            return
        }

        AppLauncher.launch(
            context,
            lifecycleScope,
            sessionViewModel.value.preferences,
            offerApp.packageName ?: "",
            appsViewModel.value.currentApps(),
            offerApp,
            "boost",
            sourceScreen,
            sessionViewModel.value.analyticsTracker,
            appsViewModel.value,
            object : AppLauncher.Callback {
                override fun onAppNotAvailable(app: InstalledApp) {
                    showAppNotAvailableDialog(getString(R.string.challenges_app_not_available_body))
                }
                override fun onAppOpened(app: InstalledApp) = Unit
                override fun onFinished() = Unit
            }
        )
    }

    /**
     * Both the OK button and dismissing the dialog set processing to false and hide the tile.
     * getString needs the fragment attached. The dialog is not shown when there is no activity.
     */
    private fun showAppNotAvailableDialog(message: String) {
        val title = getString(R.string.app_not_available)
        val okText = getString(R.string.ok)

        val buttons = listOf(DialogButton(okText, onClick = object : DialogButtonListener {
                override fun onClick() {
                    processing = false
                    showTile.set(false)
                }
            }))
        val content = DialogContent(
            title,
            message,
            buttons = buttons,
            dismissListener = object : DialogDismissListener {
                override fun onDismiss() {
                    processing = false
                    showTile.set(false)
                }
            },
            isCancelable = true
        )
        OptionsDialogFragment().apply { this.content = content }
            .show(
                activity?.supportFragmentManager ?: return,
                "BoostInstallNotAvailableModal"
            )
    }

    /**
     * The extra "bc_dismissed_uninstalled" event is logged only after onAppUninstalled has run.
     * Dismissal follows in every case.
     */
    override fun onDismissUninstalled() {
        if (!isAppInstalled) {
            sessionViewModel.value.logEvent(
                "bc_dismissed_uninstalled",
                "boost",
                hashMapOf<String, Any?>(
                    "id" to boostChallenge?.challengeId,
                    "k1" to boostChallenge?.boostId
                )
            )
        }
        dismissChallenge()
    }

    /**
     * Does nothing while the tile is hidden, and each child is touched only while it is added. Any
     * exception is logged through ErrorLogger and not rethrown.
     */
    override fun onBecameVisible() {
        try {
            if (showTile.get() == false) return
            when (val f = currentTileFragment) {
                is ChallengeGoalInstallTileFragment -> {
                    if (f.isAdded) {
                        f.refresh()
                    }
                }
                is AppUnconfirmedTileFragment -> {
                    if (f.isAdded) {
                        f.onVisible()
                        // Elapsed time runs from the recorded createdAt to now. A createdAt that
                        // cannot be parsed gives 0, which means the full window. For example, a
                        // createdAt two minutes ago gives 120000 elapsed and 180000 remaining.
                        val elapsedMillis =
                            DateParser.parse(f.createdAt, DateTimeFormatter.ISO_ZONED_DATE_TIME)
                                ?.let { System.currentTimeMillis() - (it.toInstant()?.toEpochMilli() ?: 0L) }
                                ?: 0L
                        // Confirmation window is five minutes from when the app was recorded
                        val remainingMillis = (300000L - elapsedMillis).coerceAtLeast(0L)
                        // Remaining time is 0 only when the window has run out, because
                        // coerceAtLeast turns a negative value into 0. For example, six minutes
                        // elapsed gives -60000, which becomes 0 and triggers the timeout.
                        when (remainingMillis.compareTo(0L)) {
                            0 -> {
                                f.onConfirmationTimeout()
                            }
                            else -> {
                                // A confirmation timer is started only when the child has none, so
                                // showing the tile again doesn't start a second timer. The timeout
                                // flag is cleared first.
                                when (f.countDownTimer) {
                                    null -> {
                                        f.timeoutReached.set(false)
                                        f.countDownTimer =
                                            AppUnconfirmedTileFragment.ConfirmationTimer(remainingMillis, f).start()
                                    }
                                }
                            }
                        }
                    }
                }
                is ChallengeAppActivitiesTileFragment -> {
                    if (f.isAdded) {
                        f.onVisible()
                    }
                }
                is BoostAppUninstalledFragment -> {
                    if (f.isAdded) {
                        f.onVisible()
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(this, e)
        }
    }

    /**
     * Treats this action the same as dismissing an uninstalled challenge.
     */
    override fun onAction() = onDismissUninstalled()

    /**
     * Hides the tile without sending a dismiss event.
     */
    override fun onHideTile() {
        processing = false
        showTile.set(false)
    }
}
