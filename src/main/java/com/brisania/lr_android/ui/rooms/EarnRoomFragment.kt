/*
 * Builds the home earn screen: a recycler feed of tile fragments, plus navigation and dialogs
 * driven by view models shared with the activity. onViewCreated sets up the recycler, logs the
 * room view, clears old child fragments, registers observers, then fills the feed, while
 * releaseViews detaches the adapter, scroll listener and observers. Most selection observers clear
 * their source selection before navigating. Onboarding and credit dialogs are scheduled two
 * seconds out on the activity's fragment manager. After each feed load, tiles on screen are
 * reported after half a second and again on every scroll, with attachedViews recording which views
 * were already reported.
 */
package com.brisania.lr_android.ui.rooms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.brisania.lr_android.ui.dialogs.OnboardingCompletionFragment
import com.brisania.lr_android.ui.dialogs.OnboardingInfoModalFragment
import com.brisania.lr_android.ui.dialogs.TLCCreditEarnedDialogFragment
import com.brisania.lr_android.ui.dialogs.TLCWelcomeDialogFragment
import com.brisania.rewarded_play.R
import o.BattleViewModel as AppBattleViewModel
import common.AppLogger
import core.ChallengeTileFragment
import o.TileRewardViewModel as CreditsViewModel
import core.DelayedTasks as DelayedTask
import core.FeaturedOfferViewModel
import o.FragmentEarnRoomBinding
import com.brisania.lr_android.viewmodels.MainViewModel as HomeViewModel
import com.brisania.lr_android.viewmodels.apps.OffersViewModel as InProgressOffersViewModel
import core.LiveDataObservers
import o.Message
import com.brisania.lr_android.viewmodels.MessagesViewModel
import com.brisania.lr_android.ui.rooms.tiles.getSelectedMessageLiveData
import com.brisania.lr_android.ui.rooms.tiles.trackEvent
import app.NavigationHelper
import o.OfferSelectionViewModel as OfferDetailsViewModel
import o.ScrollChangeCallback as OnFeedScrollListener
import core.OnboardingStatusResolver
import core.OnboardingTileFragment
import o.TileRewardViewModel as RewardTileViewModel
import core.RoomFeedAdapter
import com.brisania.lr_android.helpers.surveys.SurveysViewModel as SurveyViewModel
import core.TileVisibility
import core.TrackableTileView
import o.VersionChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.ObservableFlag
import androidx.navigation.fragment.NavHostFragment
import androidx.core.view.children
import androidx.core.os.bundleOf

class EarnRoomFragment : BaseFragment<FragmentEarnRoomBinding>() {

    // Number of member data refreshes triggered by an empty feed
    private var newMessageCount = 0
    private val messageSource: HomeViewModel by activityViewModels()
    private val rewardsViewModel: MessagesViewModel by activityViewModels()
    private val offerViewModel: FeaturedOfferViewModel by activityViewModels()
    private val clearStateViewModel: OfferDetailsViewModel by activityViewModels()
    private val inProgressViewModel: InProgressOffersViewModel by activityViewModels()
    private val battleViewModel: AppBattleViewModel by activityViewModels()
    private val tileRewardSource: RewardTileViewModel by activityViewModels()
    private val tileRewardViewModel: CreditsViewModel by activityViewModels()
    private val usedRewardsFragment: SurveyViewModel by activityViewModels()
    /**
     * Views already reported as visible; a view is removed once it leaves the screen, so it is
     * reported again when it returns.
     */
    private val attachedViews = HashSet<View>()

    /**
     * Exposed as a plain field for Java callers; it holds the feed-ready value read once in
     * setUpRecycler.
     */
    @JvmField
    val readyState = ObservableFlag(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentEarnRoomBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecycler()
        trackRoomViewed()
        // Runs before setUpFeed so that tile fragments left in childFragmentManager by an earlier
        // view are dropped before the new adapter adds its own.
        clearChildFragments()
        observeViewModels()
        setUpFeed()
    }

    override fun releaseViews() {
        // Detaching the adapter and scroll listener here stops trackVisibleTiles from being
        // retriggered by scrolls after the view is released.
        binding?.recycler?.setAdapter(null)
        binding?.recycler?.clearScrollListener()
        // Each observer registered in observeViewModels except the provider event is removed here,
        // and so are any tileData observers added for onboarding.
        messageSource.clearSelected().removeObservers(viewLifecycleOwner)
        battleViewModel.getSelectedBattle().removeObservers(viewLifecycleOwner)
        usedRewardsFragment.getSelectedBattle().removeObservers(viewLifecycleOwner)
        rewardsViewModel.getSelectedMessageLiveData().removeObservers(viewLifecycleOwner)
        inProgressViewModel.getSelectedBattle().removeObservers(viewLifecycleOwner)
        offerViewModel.getSelectedOffer().removeObservers(viewLifecycleOwner)
        tileRewardViewModel.tileData.removeObservers(viewLifecycleOwner)
    }

    private fun setUpRecycler() {
        binding?.recycler?.setEventTracker(messageSource.getCurrentScreen())
        binding?.recycler?.setScope(lifecycleScope)
        binding?.recycler?.setFragmentManager(childFragmentManager)

        // The ready flag is read once, when the recycler is set up, and is not updated later by
        // this class.
        readyState.set(messageSource.isFeedReady())
    }

    private fun observeViewModels() {
        observeMessageSelection()
        observeFeaturedOfferSelection()
        observeOfferSelection()
        observeBattleSelection()
        observeSurveyReturn()
        observeSurveyCompletion()
        observeCreditEarned()
    }

    /**
     * Has two parts: an event observer that shows the credit-earned dialog, and a one-time
     * onboarding check that runs when the view is created.
     */
    private fun observeCreditEarned() {
        LiveDataObservers.observeEvent(
            tileRewardViewModel.getProvider(),
            viewLifecycleOwner,
        ) { shouldShow: Boolean ->
            if (shouldShow) {
                // Refreshing is turned off at once, and the dialog follows two seconds later only
                // if the fragment is still attached to an activity by then.
                tileRewardViewModel.setRefreshing(false)
                DelayedTask.schedule({
                    val context = activity
                    if (context != null) {
                        val creditEarnedDialogFragment: TLCCreditEarnedDialogFragment =
                            TLCCreditEarnedDialogFragment()
                        // Added with state loss allowed: once the state is saved, the dialog shows
                        // when the screen starts again.
                        context.supportFragmentManager.beginTransaction()
                            .add(creditEarnedDialogFragment, TLCCreditEarnedDialogFragment::class.java.name)
                            .commitAllowingStateLoss()
                    }
                }, 2000L)
            }
        }
        // Onboarding is only considered when it is not hidden and the member is eligible. For
        // example, when the installed version fails to meet "8.17", the info modal is shown
        // without loading credits from the server.
        if (!messageSource.isOnboardingHidden()) {
            val appVersion = "8.17"
            if (messageSource.isOnboardingEligible()) {
                if (!VersionChecker.meetsVersion(
                        messageSource.getInstalledVersion(),
                        appVersion,
                    )
                ) {
                    showOnboardingInfo()
                } else {
                    tileRewardViewModel.loadCreditsFromServer()
                    // Each tileData emission is resolved again, so a later update can show a
                    // dialog a second time. Null results are ignored.
                    tileRewardViewModel.tileData.observe(viewLifecycleOwner) { result ->
                        result?.let {
                            val onboardingStatus =
                                OnboardingStatusResolver.resolve(
                                    it,
                                    messageSource.getOnboardingProgress(),
                                    messageSource.getInstalledVersion(),
                                    messageSource.getOnboardingConfig(),
                                )
                            // A status of 0 leads to the info modal and 1 to the welcome dialog;
                            // any other value shows nothing.
                            when (onboardingStatus) {
                                0 -> {
                                    showOnboardingInfo()
                                }

                                1 -> {
                                    showCreditsCompleteDialog()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the welcome dialog after two seconds; the dialog itself is shown by showWelcomeDialog.
     */
    private fun showCreditsCompleteDialog() {
        DelayedTask.schedule({
            showWelcomeDialog()
        }, 2000L)
    }

    private fun showWelcomeDialog() {
        val tlcWelcomeDialogFragment: TLCWelcomeDialogFragment = TLCWelcomeDialogFragment()
        val context = activity
        // Unlike the credit-earned dialog, this one is skipped if the activity state is already
        // saved, and it is not retried later.
        if (context != null && !context.supportFragmentManager.isStateSaved) {
            tlcWelcomeDialogFragment.show(context.supportFragmentManager, "TLCWelcomeDialogFragment")
        }
    }

    private fun showOnboardingInfo() {
        DelayedTask.schedule({
            showOnboardingInfoModal()
        }, 2000L)
    }

    private fun showOnboardingInfoModal() {
        val onboardingInfoModalFragment = OnboardingInfoModalFragment()
        val context = activity
        // Same guard as the welcome dialog: no activity or saved state means the modal is dropped.
        if (context != null && !context.supportFragmentManager.isStateSaved) {
            onboardingInfoModalFragment.show(
                context.supportFragmentManager,
                "OnboardingInfoModalFragment",
            )
        }
    }

    private fun observeSurveyCompletion() {
        messageSource.clearSelected().observe(viewLifecycleOwner) { result ->
            result?.let {
                // An empty list is ignored; any other value rebuilds the feed from scratch.
                if (it.isNotEmpty()) {
                    clearChildFragments()
                    setUpFeed()
                }
            }
        }
    }

    private fun observeMessageSelection() {
        // Both view models' selections are cleared before the link is handled, and navigation
        // happens later from the callback through sendMessage.
        rewardsViewModel.getSelectedMessageLiveData().observe(viewLifecycleOwner) { selected ->
            selected?.let { message ->
                messageSource.resetSelection()
                rewardsViewModel.clearSelectedMessage()
                rewardsViewModel.handleMessageLink(message, object : MessagesViewModel.MessageCallback {
                    override fun onMessage(loadedMessage: Message?) {
                        // Falls back to the observed message when nothing was loaded
                        loadedMessage?.let { sendMessage(it) } ?: sendMessage(message)
                    }
                })
            }
        }
    }

    private fun observeBattleSelection() {
        battleViewModel.getSelectedBattle().observe(viewLifecycleOwner) {
            // Only a true value navigates to the battle screen, and false is ignored.
            if (it!!) {
                battleViewModel.setRefreshing(false)
                NavigationHelper.navigate(
                    NavHostFragment.findNavController(this@EarnRoomFragment),
                    R.id.action_global_app_battle_home,
                    "app_battle",
                )
            }
        }
    }

    private fun observeSurveyReturn() {
        usedRewardsFragment.getSelectedBattle().observe(viewLifecycleOwner) {
            it?.let {
                // The value is passed to the survey completion screen under the key
                // "bundleSurveyUri", and the source is cleared before navigating.
                val bundle = bundleOf(
                    "bundleSurveyUri" to it,
                )
                usedRewardsFragment.clearSurveyUri()
                NavigationHelper.navigateWithArgs(
                    NavHostFragment.findNavController(this@EarnRoomFragment),
                    R.id.action_global_survey_completion,
                    bundle,
                    "survey_return",
                    null,
                )
            }
        }
    }

    private fun observeOfferSelection() {
        inProgressViewModel.getSelectedBattle().observe(viewLifecycleOwner) {
            it?.let {
                messageSource.resetSelection()
                inProgressViewModel.clearSelectedOffer()
                // This and the featured-offer path lead to the same offer screen, but the
                // selection is stored under different parameters (offer here, featuredOffer
                // there).
                clearStateViewModel.selectOffer(offer = it)
                NavigationHelper.navigate(
                    NavHostFragment.findNavController(this@EarnRoomFragment),
                    R.id.action_global_offerFragment,
                    "offer",
                )
            }
        }
    }

    private fun observeFeaturedOfferSelection() {
        offerViewModel.getSelectedOffer().observe(viewLifecycleOwner) {
            it?.let {
                messageSource.resetSelection()
                offerViewModel.clearSelectedOffer()
                clearStateViewModel.selectOffer(featuredOffer = it)
                NavigationHelper.navigate(
                    NavHostFragment.findNavController(this@EarnRoomFragment),
                    R.id.action_global_offerFragment,
                    "offer",
                )
            }
        }
    }

    private fun trackRoomViewed() {
        messageSource.trackEvent(
            "home_room_viewed",
            "",
        )
    }

    override fun onResume() {
        super.onResume()
        // Refreshes onboarding tiles every time the screen resumes, then sends the close intent.
        resumeChildFragments()
        sendCloseIntentIfNeeded()
    }

    private fun resumeChildFragments() {
        val fragmentTags = listOf(
            "OnboardingAdCarouselTileV2Fragment",
            "OnboardingInstallChallengeFragment",
            "OnboardingChallengeGroupFragment",
        )

        // Tags that match no fragment, or that match a fragment of another type, are skipped
        // silently.
        fragmentTags.map {
            childFragmentManager.findFragmentByTag(it)
        }.forEach {
            it?.let {
                when (it) {
                    is OnboardingTileFragment -> it.refresh()
                    is ChallengeTileFragment -> it.refresh()
                }
            }
        }
    }

    private fun clearChildFragments() {
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Removes every child fragment in one transaction, then pops the whole child back stack;
        // the flag value 1 is the inclusive pop flag, so even the base entry goes.
        for (fragment in fragmentManager.fragments) {
            transaction.remove(fragment)
        }
        // Fragments the activity's manager shows, such as the dialogs, are not children and are
        // not affected.
        transaction.commit()
        fragmentManager.popBackStack(null, 1)
    }

    private fun setUpFeed() {
        val instantApp = RoomFeedAdapter()
        // The completion tile replaces the whole feed only when onboarding is enabled and complete
        // and the completion has been neither shown nor dismissed.
        if (messageSource.isOnboardingEnabled() && messageSource.isOnboardingComplete() && !messageSource.isCompletionShown() && !messageSource.isCompletionDismissed()) {
            instantApp.setItems(listOf<Fragment>(OnboardingCompletionFragment()))
        } else {
            val accessibility = messageSource.getFeedTiles()
            // The counter is checked before it is incremented, so refreshes happen at counts 0, 1,
            // 2 and 3. That makes at most four refresh attempts per fragment instance, after which
            // an empty feed stays empty.
            if (accessibility.isEmpty() && newMessageCount <= 3) {
                requestMemberRefresh()
            }
            // An empty list is still set, so the recycler shows a blank feed while any refresh is
            // pending.
            instantApp.setItems(accessibility)
        }
        // Each call installs a new adapter, replacing whatever feed was showing.
        binding?.recycler?.setAdapter(instantApp)
        // Tracking waits 500 ms, giving the new tiles time to lay out before visibility is
        // measured.
        DelayedTask.schedule({
            startTileTracking()
        }, 500L)
    }

    private fun requestMemberRefresh() {
        // On success the feed is rebuilt through setUpFeed, which may call back here if it is
        // still empty; on error the blank feed stays.
        newMessageCount++
        messageSource.updateUserAttributes(object : HomeViewModel.ActionCallback {
            override fun onSuccess() {
                setUpFeed()
            }

            override fun onError() {
                AppLogger.error(this, "Unable to refresh member data (showing blank feed).")
            }
        })
    }

    private fun sendMessage(initializerViewModelFactory: Message) {
        lifecycleScope.launch {
            // whenStarted suspends until the lifecycle is at least started, so a callback that
            // arrives while the screen is stopped navigates only after it starts again. The launch
            // is tied to lifecycleScope, so it is dropped if the fragment is destroyed first.
            whenStarted {
                rewardsViewModel.selectMessage(
                    initializerViewModelFactory,
                )
                NavigationHelper.navigate(
                    NavHostFragment.findNavController(this@EarnRoomFragment),
                    R.id.action_global_messageDetailsFragment,
                    "message",
                )
            }
        }
    }

    private fun sendCloseIntentIfNeeded() {
        // Skipped when the fragment has no context, for example after it is detached.
        context?.let {
            tileRewardSource.sendCloseIntent(it)
        }
    }

    private fun startTileTracking() {
        // Scans once at once for tiles already on screen, then again on each scroll change
        // reported by the recycler.
        trackVisibleTiles()
        binding?.recycler?.setOnScrollChangeListener(object : OnFeedScrollListener {
            override fun onScrollChanged() {
                trackVisibleTiles()
            }
        })
    }

    private fun trackVisibleTiles() {
        // Each scan copies the recycler's current children into a list and checks each one; views
        // that are not TrackableTileView are still removed from the set when off screen.
        lifecycleScope.launch(Dispatchers.Main) {
            binding?.recycler?.let { it.children.toList() }?.let {
                it.forEach { view ->
                    if (TileVisibility.isOnScreen(view)) {
                        // Reports a tile only on its move from off screen to on screen, so
                        // repeated scrolls while it stays visible do not report it again.
                        if (view is TrackableTileView && !attachedViews.contains(view)) {
                            attachedViews.add(view)
                            // The scan runs on the main dispatcher, so the tracker is told here.
                            view.getTileTracker()?.onTileVisible()
                        }
                    } else {
                        attachedViews.remove(view)
                    }
                }
            }
        }
    }
}
