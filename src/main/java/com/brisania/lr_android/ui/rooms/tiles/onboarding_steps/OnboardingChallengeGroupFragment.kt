/*
 * Shows an onboarding step that loads a challenge group through activity-scoped view models and
 * renders either a list of challenge offers or a player/bonus message. onViewCreated resets
 * visibility, asks for a load through onComplete, clears lastData and subscribes to readLive and
 * reloadRequested. Every readLive emission refreshes the description and bonus text, but only a
 * group object that differs from lastData rebuilds the list. Tapping a row resolves the challenge
 * and its store app, then either opens offer detail or launches the app. The feature-flag check
 * against "8.16" switches title styling, description wording, bonus-offer visibility and an
 * adapter option.
 */
package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.brisania.lr_android.ui.dialogs.UsageAccessModalFragment
import com.brisania.rewarded_play.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.getFormattedString
import o.ActivityDetailViewModel as ChallengeGroupViewModel
import o.ViewTreeViewModelKt as ChallengeItem
import androidx.core.content.ContextCompat
import o.RowClickListener
import common.DialogHelper
import o.FeedNameResolver as ExperimentChecker
import o.FiveKDailyTileFragment
import o.GeoRestrictedOverlayFragment
import o.ChallengeGroup as GroupProgress
import o.InstalledAppsViewModel
import androidx.navigation.fragment.NavHostFragment
import app.NavigationHelper
import o.ObservableFlag
import o.ObservableValue
import o.Challenge as OfferChallenge
import o.OfferSelectionViewModel
import o.OnboardingChallengeGroupFragmentBinding as OnboardingChallengeGroupBinding
import o.OnboardingViewModel
import com.brisania.lr_android.viewmodels.apps.AppViewModel as PackageVerificationViewModel
import com.brisania.lr_android.di.SharedPreferencesStorage
import o.PlayerViewModel
import o.NumberFormatter as PointsFormatter
import o.RedemptionDetailsInstructionsFragment
import o.MarkupFormatter as SpanHelper
import o.App as StoreApp
import common.UsageAccessPermission

class OnboardingChallengeGroupFragment : OnboardingBaseFragment<OnboardingChallengeGroupBinding>(), OnboardingStepListener, ErrorListener {

    private val descriptionViewModel: OfferSelectionViewModel by activityViewModels()
    /**
     * These observable flags and values are public, and the binding receives this fragment in
     * onCreateView, so the layout can read them.
     */
    val playerMessageVisible = ObservableFlag(false)
    val bonusMessageVisible = ObservableFlag(false)
    val bonusOfferVisible = ObservableFlag(false)
    val bonusMessage = ObservableValue("")
    val bonusText = ObservableValue<CharSequence>("")
    private val sdkViewModel : ChallengeGroupViewModel by activityViewModels()

    private val messageSourceViewModel: OnboardingViewModel by activityViewModels()
    private val stateViewModel: InstalledAppsViewModel by activityViewModels()

    private val packageViewModel: PackageVerificationViewModel by activityViewModels()
    private val playerViewModel: PlayerViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching to the container; the result is stored in the
        // base class's binding property.
        binding = OnboardingChallengeGroupBinding.inflate(inflater, container, false)
            .also {
                it.fragment = this
                it.viewModel = messageSourceViewModel
            }

        // binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // resetVisibility runs before the load so that a disabled state starts hidden.
        resetVisibility()
        onComplete()
        // Activity-scoped view models keep their data when the view is recreated, so LiveData can
        // redeliver the same group. Clearing lastData makes that first emission count as changed,
        // so the new view gets its list.
        lastData = null
        observeViewModels()
        styleGroupTitle()
    }

    /**
     * Detaches the list adapter and drops both observers registered in observeViewModels for this
     * view lifecycle.
     */
    override fun releaseViews() {
        binding?.challengesList?.adapter = null
        sdkViewModel.readLive.removeObservers(viewLifecycleOwner)
        sdkViewModel.reloadRequested().removeObservers(viewLifecycleOwner)
    }

    private fun observeViewModels() {
        // A null group is ignored. A non-null group always refreshes the description and bonus
        // text, even when it equals lastData.
        sdkViewModel.readLive.observe(viewLifecycleOwner){ data ->
            data?.let {
                updateDescription(data)
                updateBonusPointsFor(data)
                // The comparison uses equals, so an equal but newly created group does not rebuild
                // the list.
                if (lastData != it) { // if the data object has changed
                    lastData = it
                    val challenges = sdkViewModel.getDrainQueue(it)
                    val eligibleChallenges = sdkViewModel.sortByWeight(challenges)
                    when {
                        // The else branch covers both an empty challenge list and a present
                        // playerMessage. In the empty case, playerMessage may be null, which
                        // applyBonusMessage handles.
                        eligibleChallenges.isNotEmpty() && it.playerMessage.isNullOrEmpty() -> { // Normal challenge offering
                            playerMessageVisible.set(false)
                            // When the flag version is at least "8.16", bonusOfferVisible is left
                            // at its current value and the event is logged instead.
                            val isExperimentb = ExperimentChecker.hasVersionAtLeast(messageSourceViewModel.featureFlags(), "8.16");
                            if (!isExperimentb) {
                                bonusOfferVisible.set(true)
                            } else {
                                // Log event step2_viewed
                                messageSourceViewModel.logEvent("step2_viewed")
                            }
                            showOffers(filterChallengesFor(eligibleChallenges))
                        }


                        else -> { // Only bonus message
                            playerMessageVisible.set(true)
                            bonusOfferVisible.set(false)
                            applyBonusMessage(it.playerMessage)
                        }
                    }
                }
            }
        }

        // The request is cleared before reloading so that a redelivered true value does not start
        // a second load.
        sdkViewModel.reloadRequested().observe(viewLifecycleOwner) {
            if (it) {
                sdkViewModel.clearReloadRequest()
                onComplete()
            }
        }
    }

    /**
     * Style the group title for experiment 8.16
     */
    private fun styleGroupTitle() {

        // Styling is applied only when the flag version is at least "8.16"; otherwise the layout's
        // own title style stays.
        if (ExperimentChecker.hasVersionAtLeast(messageSourceViewModel.featureFlags(), "8.16")) {
            val context = context ?: return
            binding?.groupTitleText?.setTextAppearance(R.style.Body_Text_Large_Bold)
            binding?.groupTitleText?.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding?.groupTitleText?.setBackgroundResource(R.drawable.round_rectangle_gold)
            binding?.groupTitleText?.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.yellow))
        }
    }

    /**
     * Ensure everything is hidden if challenges are disabled
     */
    private fun resetVisibility() {
        // The flags are only forced off when challenges are disabled; when enabled, the current
        // values are kept until data arrives.
        if (!challengesEnabled().get()) {
            playerMessageVisible.set(false)
            bonusOfferVisible.set(false)
            bonusMessageVisible.set(false)
        }
    }

    /**
     * Load the challenge group.
     */
    override fun onComplete() {
        // Loading happens only when challenges are enabled and a context exists. groupName may be
        // null when onboardingData or its activityContext is missing.
        if (challengesEnabled().get()) {
            val context = context ?: return
            val groupName = onboardingData?.activityContext?.groupName
            sdkViewModel.readWithContext(context, 3, groupName, true)
        }
    }

    /**
     * Holds the last group whose challenges were rendered; observeViewModels uses it to skip
     * rebuilding the list for equal data.
     */
    private var lastData: GroupProgress? = null


    override fun openInstructions() {
        activity?.let { RedemptionDetailsInstructionsFragment.openHelpCenter(it) }
    }

    /**
     * An API value wins. Otherwise the estimate is the number of incomplete challenges times 15
     * for "cg2" or 10 for any other group. Example: "cg2" with 4 challenges, 1 completed, gives 3
     * × 15 = 45. With no challenges at all, it returns 45 for "cg2" or 30 otherwise.
     */
    private fun resolveTtcMinutes(groupAuthProgress: GroupProgress): Int {
        val minutesFromApi = groupAuthProgress.ttcMinutes
        if (minutesFromApi != null) return minutesFromApi

        val groupName = onboardingData?.activityContext?.groupName ?: "cg1"
        val incompleteCount = groupAuthProgress.offerChallenges.count { it.completedAt == null }
        if (groupAuthProgress.offerChallenges.isEmpty()) {
            return if (groupName == "cg2") 45 else 30
        }
        val minutesPerChallenge = if (groupName == "cg2") 15 else 10
        return incompleteCount * minutesPerChallenge
    }

    /**
     * Builds bonusText in one of two forms, depending on whether totalGroupPoints is present. Both
     * forms include the total challenge count.
     */
    private fun updateBonusPointsFor(it: GroupProgress) {
        // Bonus tooltip information here
        val bonusPoints = it.totalGroupPoints
        val totalChallenges = it.offerChallenges.size
        if (bonusPoints != null) {
            val formatted = PointsFormatter.format(bonusPoints.toInt())
            val base = getString(R.string.finish_all_activities_to_unlock_bonus_points, totalChallenges, formatted)
            val unlock = getString(R.string.unlock_formatted)

            val spannable = SpannableStringBuilder(base)

            // bold "UNLOCK"
            val unlockStart = base.indexOf(unlock)
            // The bold range starts where the unlock string is found inside the formatted text.
            SpanHelper.applyBoldSpan(spannable, unlockStart, unlockStart + unlock.length)

            // Gold bonus points part
            val numStart = base.indexOf("\n")
            val numEnd = base.length
            // Without a context, neither the gold colour nor the bold on this range is applied,
            // but the unlock bold remains.
            context?.let {
                val greenForegroundSpan = ForegroundColorSpan(ContextCompat.getColor(it, R.color.gold))
                spannable.setSpan(
                    greenForegroundSpan,
                    numStart, numEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanHelper.applyBoldSpan(spannable, numStart, numEnd)
            }


            bonusText.set(spannable)
        } else {
            // No bonus points currently available
            // Format differently
            val base = getString(R.string.finish_all_activities_to_continue_bonus_points, totalChallenges)
            // bold "CONTINUE"
            val continueText = getString(R.string.continue_formatted)
            val spannable = SpannableStringBuilder(base)
            val continueStart = base.indexOf(continueText)
            SpanHelper.applyBoldSpan(spannable, continueStart, continueStart + continueText.length)

            bonusText.set(spannable)
        }
    }

    private fun updateDescription(groupAuthProgress: GroupProgress) {
        // Missing points are shown as 0.
        val totalPoints = groupAuthProgress.totalGroupPoints ?: 0
        val formattedPoints = PointsFormatter.format(totalPoints)
        val newDescription: String
        // At flag version "8.16" or above, the description is fixed text and the points go into
        // subtitleText instead. Below that, the description combines points and the minutes from
        // resolveTtcMinutes.
        if (ExperimentChecker.hasVersionAtLeast(messageSourceViewModel.featureFlags(), "8.16")) {
            newDescription = getString(R.string.complete_activities)
            val copyDescription = getFormattedString(requireContext(),
                R.string.get_points_completing_activities_formatted,
                formattedPoints)
            binding?.subtitleText?.text = copyDescription
        } else {
            newDescription = getString(R.string.earn_points_in_about_formatted, formattedPoints, resolveTtcMinutes(groupAuthProgress))
        }
        // description() comes from the base class and holds the step's description value.
        description().set(newDescription)
    }

    /**
     * Show the bonus message, if any.
     */
    private fun applyBonusMessage(message: String?) {
        // A non-null message is always shown. A null message shows an empty bonus message for
        // bonus-eligible players and hides it for everyone else.
        if (message != null) {
            bonusMessageVisible.set(true)
            bonusMessage.set(message)
        } else {
            if (messageSourceViewModel.isBonusEligible()) {
                bonusMessageVisible.set(true)
                bonusMessage.set("")
            }
            else {
                bonusMessageVisible.set(false)
            }
        }
    }

    private fun filterChallengesFor(data: List<OfferChallenge>): List<ChallengeItem> {
        // Uses an empty list when the apps state has no value yet.
        val installedApps = stateViewModel.getAppsState().value?.installedApps ?: emptyList()
        val attributionId = ChallengeContextFactory.create(
            messageSourceViewModel.playerId(),
            messageSourceViewModel.isBonusEligible(),
            messageSourceViewModel.playerSegment()
        )
        // The attribution context combines player id, bonus eligibility and segment, and is passed
        // on with a new SharedPreferencesStorage for this context.
        return GeoRestrictedOverlayFragment.buildChallengeOffers(data, installedApps, SharedPreferencesStorage(requireContext()), attributionId)
    }

    private fun showOffers(eligibleChallenges: List<ChallengeItem>) {
        // With no context, the method returns before any adapter is built, so the list is left as
        // it was.
        val context = context ?: return
        val deepLinkingListener = object : RowClickListener {
            override fun onResult(
                link: String,
                activityType: Int
            ) {
                // Rows are matched by link among the items shown; a link with no match does
                // nothing.
                val response = FiveKDailyTileFragment.findByGuid(link, eligibleChallenges) ?: return

                if (response.challengeType == "app_usage") {
                    // app_usage challenges need usage access, so without it the modal is shown and
                    // the tap goes no further.
                    if (!UsageAccessPermission.isGranted(requireContext())) {
                        UsageAccessModalFragment()
                            .show(requireActivity().supportFragmentManager, "UsageAccessModalFragment")
                        return
                    }
                }

                val installedApps = stateViewModel.getAppsState().value?.installedApps ?: ArrayList()
                // Without a matching store app, the tap is ignored.
                val storeResponse = FiveKDailyTileFragment.findStoreByAppId(response, installedApps) ?: return
                if (response.completed == true) {
                    descriptionViewModel.selectOffer(installedOffer = storeResponse)
                    NavigationHelper.navigate(NavHostFragment.findNavController(this@OnboardingChallengeGroupFragment), R.id.action_global_offerFragment, "offers/detail")
                } else if (response.completed == false && response.challengeType != "pending") {
                    packageViewModel.openApp(
                        context,
                        storeResponse,
                        messageSourceViewModel.playerId(),
                        messageSourceViewModel.isBonusEligible(),
                        messageSourceViewModel.playerSegment(),
                        playerViewModel.currentState(),
                        object : OpenCallback {
                            // A successful open needs no further action here.
                            override fun onOpened(storeResponse: StoreApp) {
                            }

                            override fun onOpenFailed(storeResponse: StoreApp) {
                                DialogHelper.showMessageWithCallback(context, R.string.uh_oh, R.string.uninstall_dialog_message, object : DialogHelper.OnAction{
                                    override fun onAction() {
                                        // The dialog can outlive the fragment, so selecting the
                                        // offer is launched on the main dispatcher only while the
                                        // fragment is still added.
                                        if (isAdded) {
                                            lifecycleScope.launch(Dispatchers.Main) {
                                                descriptionViewModel.selectOffer(installedOffer = storeResponse)
                                            }
                                        }
                                    }

                                })
                            }

                        })
                }
            }
        }
        val adapter = ChallengeAdapter(context, true, deepLinkingListener)
        // The list is decorated each time showOffers runs, before the new adapter is set.
        binding?.challengesList?.let { ListDecorator.decorate(it) }
        binding?.challengesList?.adapter = adapter
        // The second argument is true only when the flag version is below "8.16".
        adapter.submitChallenges(eligibleChallenges, ExperimentChecker.hasVersionAtLeast(messageSourceViewModel.featureFlags(), "8.16").not())
    }
}
