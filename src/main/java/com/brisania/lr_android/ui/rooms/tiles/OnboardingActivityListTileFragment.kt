/*
 * Shows a list of offer rows in a RecyclerView, built one of two ways depending on
 * useUsageTracking. In one mode the rows come from challenges fetched through
 * dimensionListener.loadChallenges. In the other they come from the installed apps in
 * installedAppsViewModel.deviceData(), turned into offers by filterNonPurchases. The mode is read
 * in onViewCreated, kept current by observing challengeModeState, and also set directly by the
 * fill dialog in onFillClicked. A true challengesReady value is reset and then triggers a rebuild
 * through refreshAppUsage. Each rebuild replaces the adapter through showOffers, and tapping a row
 * stores the matching installed app in offerSelectionViewModel and navigates to the offer detail
 * screen.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.FragmentOnboardingActivityListTileBinding as ActivityListTileBinding
import o.AppUsageTracker
import com.brisania.lr_android.viewmodels.BonusViewModel
import o.Challenge
import shared.ChallengeFillHandler
import o.ChallengeGroup as ChallengeResponse
import common.DialogHelper as ChoiceDialog
import com.brisania.lr_android.di.SharedPreferencesStorage
import o.RowClickListener
import o.ActivityDetailViewModel as DimensionListener
import o.FiveKDailyTileFragment
import app.navController
import o.GeoRestrictedOverlayFragment
import o.App as InstalledApp
import o.InstalledAppsViewModel
import com.brisania.lr_android.viewmodels.MainViewModel as MessageSource
import app.NavigationHelper
import shared.OfferAdapter
import o.ViewTreeViewModelKt as OfferItem
import o.OfferSelectionViewModel
import o.PlayerViewModel
import o.PrizeListTileFragment

/**
 * All view models are activity-scoped, so state such as the selected offer and challenge readiness
 * is shared with other fragments of the same activity.
 */
class OnboardingActivityListTileFragment : BaseFragment<ActivityListTileBinding>(), ChallengeFillHandler {
    private val dimensionListener: DimensionListener by activityViewModels()
    private val challengeViewModel: BonusViewModel by activityViewModels()
    private val messageSource: MessageSource by activityViewModels()
    private val installedAppsViewModel: InstalledAppsViewModel by activityViewModels()
    private val offerSelectionViewModel: OfferSelectionViewModel by activityViewModels()
    private val playerViewModel: PlayerViewModel by activityViewModels()
    private val appUsageTracker: AppUsageTracker by activityViewModels()

    /**
     * Chooses between the challenge-based list and the installed-apps list; it stays false until
     * onViewCreated reads isChallengeMode.
     */
    private var useUsageTracking: Boolean = false
    /**
     * Holds the challenge for the app that filterNonPurchases is currently processing. It is
     * overwritten for each app_usage bonus and read by usageStart and usageIncremental, so it must
     * be set before they are called.
     */
    private var usageInfo: Challenge? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityListTileBinding.inflate(inflater, container, false)

        // Binding variables are set before the view is returned, so the layout's onboarding and
        // debug state reflect the values at creation time.
        binding?.apply {
            setOnboarding(messageSource.isOnboarding())
            setHandler(this@OnboardingActivityListTileFragment)
            setFragment(this@OnboardingActivityListTileFragment)
            setDebugMode(debugMode().get())
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The mode must be read before refreshAppUsage, which branches on it.
        useUsageTracking = messageSource.isChallengeMode()

        refreshAppUsage()
        observeState()
    }

    /**
     * Clears the adapter and removes the three observers registered in observeState, so none of
     * them outlive the view.
     */
    override fun releaseViews() {
        binding?.recyclerView?.adapter = null
        messageSource.challengeModeState().removeObservers(viewLifecycleOwner)
        installedAppsViewModel.deviceData().removeObservers(viewLifecycleOwner)
        dimensionListener.challengesReady().removeObservers(viewLifecycleOwner)
    }

    private fun observeState() {
        // Only the flag is updated here; the list is rebuilt on the next deviceData or
        // challengesReady emission.
        messageSource.challengeModeState().observe(viewLifecycleOwner, Observer { enabled ->
            useUsageTracking = enabled!!
        })

        installedAppsViewModel.deviceData().observe(viewLifecycleOwner, Observer { deviceData ->
            if (!useUsageTracking) {
                // New device data rebuilds the list only outside usage-tracking mode. In that
                // mode the list comes from the challenges loaded in refreshAppUsage.
                showOffers(filterNonPurchases(deviceData?.installedApps ?: emptyList()))
            }
        })

        // resetChallengesReady is called first, and then the list is rebuilt in whichever mode is
        // current at that moment.
        dimensionListener.challengesReady().observe(viewLifecycleOwner, Observer { challengesReady ->
            if (challengesReady!!) {
                dimensionListener.resetChallengesReady()
                refreshAppUsage()
            }
        })
    }

    private fun refreshAppUsage() {
        if (useUsageTracking) {
            loadUsageChallenges()
        } else {
            loadInstalledChallenges()
        }
    }

    /**
     * Uses the latest cached device data without waiting; if none has arrived yet, an empty list
     * is shown.
     */
    private fun loadInstalledChallenges() {
        showOffers(filterNonPurchases(installedAppsViewModel.deviceData().value?.installedApps ?: emptyList()))
    }

    /**
     * Returns without loading when the fragment has no context. A null payload or onUnavailable
     * leaves the current list unchanged.
     */
    private fun loadUsageChallenges() {
        val ctx = context ?: return
        dimensionListener.loadChallenges(
            context = ctx,
            callback = object : DimensionListener.DetailCallback {
                override fun onDetail(payload: ChallengeResponse?) {
                    payload ?: return
                    // The result is handled in lifecycleScope on the main dispatcher before the
                    // binding and adapter are touched.
                    lifecycleScope.launch(Dispatchers.Main) {
                        val challenges = payload.challenges
                        val ready = challenges.isNotEmpty()
                        // Debug mode stays on only when it is enabled and at least one challenge
                        // came back.
                        binding?.setDebugMode(debugMode().get() && ready)

                        // An empty challenge list, or a result that arrives after the fragment is
                        // no longer added, leaves the shown list as it is.
                        if (ready && isAdded) {
                            val installed = installedAppsViewModel.deviceData().value?.installedApps ?: emptyList()
                            val adapted = GeoRestrictedOverlayFragment.challengeOffers(
                                challenges,
                                installed,
                                SharedPreferencesStorage(ctx),
                                UsageGoals.incrementalTarget(
                                    messageSource.isOnboarding(),
                                    messageSource.isChallengeMode(),
                                    messageSource.startTime()
                                )
                            )
                            showOffers(adapted)
                        }
                    }
                }

                override fun onUnavailable() = Unit
            }
        )
    }

    /**
     * A new adapter is built on each call, and its click listener captures this offers list, so a
     * tap is resolved against the list that was actually shown.
     */
    private fun showOffers(offers: List<OfferItem>) {
        val ctx = context ?: return
        val adapter = OfferAdapter(
            context = ctx,
            listener = object : RowClickListener {
                override fun onResult(requestId: String, index: Int) {
                    // A tap does nothing if the request id matches no offer or the offer has no
                    // matching installed app.
                    val offer = FiveKDailyTileFragment.findOffer(requestId, offers)
                    if (offer != null) {
                        val installedAppsList = installedAppsViewModel.deviceData().value?.installedApps ?: ArrayList()
                        val pRequest = FiveKDailyTileFragment.findInstalledApp(offer, installedAppsList)
                        if (pRequest != null) {
                            offerSelectionViewModel.selectOffer(installedOffer = pRequest)
                            NavigationHelper.navigate(
                                this@OnboardingActivityListTileFragment.navController(),
                                R.id.action_global_offerFragment,
                                "offers/detail"
                            )
                        }
                    }
                }
            }
        )

        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.setHasFixedSize(true)
        adapter.submitItems(offers)
    }

    /**
     * The dialog shows two labels, and the chosen string is compared against the same array to
     * pick a branch. Pre-onboarding samples switch the fragment to usage tracking; post-onboarding
     * samples switch it to the installed-apps list. Any other value changes nothing.
     */
    override fun onFillClicked() {
        val ctx = context ?: return

        val viewArguments = arrayOf(
            getString(R.string.challenges_fill_pre_onboarding),
            getString(R.string.challenges_fill_post_onboarding)
        )
        val title = getString(R.string.activities)

        ChoiceDialog.showChoiceDialog(
            ctx,
            title,
            viewArguments,
            object : ChoiceDialog.ChoiceListener {
                override fun onChoice(value: String) {
                    when (value) {
                        viewArguments[0] -> {
                            useUsageTracking = true
                            val payload = SampleChallenges.preOnboarding(ctx)
                            dimensionListener.setChallenges(payload)
                        }

                        viewArguments[1] -> {
                            useUsageTracking = false
                            val payload = SampleChallenges.postOnboarding(ctx)
                            dimensionListener.setChallenges(payload)
                        }
                    }
                }
            }
        )
    }

    /**
     * With a challenge, usage is counted from its startUsage baseline in the current period (a
     * null baseline counts as 0). For example, 900 s total minus 300 s gives 600 s.
     * Without one, today's usage is used.
     */
    private fun usageStart(app: InstalledApp): Long {
        // usageInfo is read once into a local, so the null check and the baseline subtraction see
        // the same challenge.
        val usageInfoSnapshot = usageInfo
        return if (usageInfoSnapshot != null) {
            val totalUsage = appUsageTracker.usageSince(
                app, playerViewModel.currentPeriod(), true
            )
            totalUsage - (usageInfoSnapshot.startUsage ?: 0)
        } else {
            appUsageTracker.usageToday(app)
        }
    }

    /**
     * Uses the challenge's incrementalUsage only when both the challenge and that field are
     * present. Otherwise it falls back to UsageGoals.incrementalTarget, computed from the current
     * onboarding flag, challenge mode and start time.
     */
    private fun usageIncremental(): Long {
        val usageInfoSnapshot = usageInfo
        val incrementalUsage = usageInfoSnapshot?.incrementalUsage

        return if (usageInfoSnapshot != null && incrementalUsage != null) {
            incrementalUsage.toLong()
        } else {
            UsageGoals.incrementalTarget(
                messageSource.isOnboarding(),
                messageSource.isChallengeMode(),
                messageSource.startTime()
            ).toLong()
        }
    }

    /**
     * Turns installed apps into offers. Bonuses come from challengeViewModel.bonusesFor, null
     * bonuses are removed, and any bonus that maps to null is dropped by mapNotNull.
     */
    private fun filterNonPurchases(input: List<InstalledApp>): List<OfferItem> {
        val correctivePrompts = challengeViewModel.bonusesFor(
            input,
            playerViewModel.currentPeriod(),
            messageSource.isOnboarding(),
            messageSource.isChallengeMode(),
            messageSource.startTime()
        )

        return correctivePrompts.filterNotNull().mapNotNull { question ->
            val installedApp = PrizeListTileFragment.matchInstalledApp(question, input)

            // app_usage bonuses get a remaining-minutes title and are dropped when there is no
            // context or no matching installed app. Every other bonus becomes a plain offer, even
            // when installedApp is null.
            if (question.bonusType == "app_usage") {
                // This must come before usageStart and usageIncremental, which both read this
                // field.
                usageInfo = dimensionListener.challengeFor(installedApp)

                val activity = context

                if (activity != null && installedApp != null) {
                    val startUsedTodayMs = usageStart(installedApp)
                    val incrementalUsageMs = usageIncremental()
                    // The used time is capped at the target so the remaining time never goes negative.
                    val usedTodayMs = minOf(startUsedTodayMs, incrementalUsageMs)
                    // For example, with a 1800 s target and 600 s used, 1200 s is converted to
                    // minutes.
                    val remainingTimeMin = GeoRestrictedOverlayFragment.toMinutes(incrementalUsageMs - usedTodayMs)

                    // The singular string is used only when exactly one minute remains; zero or
                    // several minutes use the formatted string.
                    question.title = if (remainingTimeMin == 1) {
                        activity.getString(R.string.use_for_one_minute)
                    } else {
                        activity.getString(
                            R.string.use_for_x_minutes,
                            remainingTimeMin
                        )
                    }

                    // The question passed here already carries the rewritten title.
                    GeoRestrictedOverlayFragment.usageOffer(question, installedApp, input)
                } else {
                    null
                }
            } else {
                GeoRestrictedOverlayFragment.offer(question, installedApp, input)
            }
        }
    }
}
