package com.brisania.lr_android.ui.rooms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.tiles.AuthorizationTileFragment
import com.brisania.lr_android.ui.rooms.tiles.PhoneNumberTileFragment
import com.brisania.lr_android.ui.rooms.tiles.redemptions.NameFormTileFragment
import com.brisania.lr_android.ui.rooms.tiles.redemptions.RedemptionReviewTileFragment
import com.brisania.lr_android.ui.rooms.tiles.redemptions.RedemptionTermsTileFragment
import com.brisania.rewarded_play.R
import common.AlertBanner
import common.AppLogger
import o.BonusViewModel
import common.CurrencyFormatter
import common.ErrorDialogs
import common.ErrorReporter
import common.FragmentRedemptionBinding
import account.EarnPointsConfig as Reward
import common.KeyboardUtils
import com.brisania.lr_android.viewmodels.RedemptionViewModel as MemberAttributesViewModel
import app.NavigationHelper
import common.PrizeFormatter
import o.GiftCard as RedeemableReward
import common.RedemptionFlowViewModel
import o.TileEventListener as RedemptionStepListener
import o.ReadyCallback as RedemptionSubmitter
import o.Release as RedemptionTerms
import com.brisania.lr_android.viewmodels.RedemptionViewModel as RedemptionsViewModel
import common.RewardViewModel
import androidx.databinding.ObservableBoolean
import o.ObservableValue
import androidx.navigation.fragment.NavHostFragment

/**
 * Hosts the redemption flow for a selected reward.
 *
 * Uses DataBinding and viewmodel delegates to display reward details,
 * coordinate redemption tile steps, and handle menu/navigation actions.
 */
class RedemptionFragment : BaseFragment<FragmentRedemptionBinding>(), RedemptionStepListener, RedemptionSubmitter {

    private val flowViewModel: RedemptionFlowViewModel by activityViewModels()
    private val phoneVerification: MemberAttributesViewModel by activityViewModels()
    private val rewardViewModel: RewardViewModel by activityViewModels()
    private val redemptionsViewModel: RedemptionsViewModel by activityViewModels()
    private val bonusViewModel: BonusViewModel by activityViewModels()

    private var terms: RedemptionTerms? = null
    private var isFirstStep = true

    val imageUrl = ObservableValue("")
    val titleText = ObservableValue("")
    val pointsText = ObservableValue("")
    val continueEnabled = ObservableBoolean(false)
    val statusText: ObservableValue<String> = ObservableValue("")
    val menuVisible = ObservableBoolean(false)

    /**
     * Inflates the binding and attaches this fragment to it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRedemptionBinding.inflate(inflater, container, false)
        // Gives the layout this fragment as its variable; the public fields and methods below are
        // what it can reach.
        binding?.setFragment(this)
        // Safe to force, as binding was assigned on the line above.
        return binding!!.root
    }

    /**
     * Starts observing the reward, wires the buttons and loads the terms status.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeReward()
        setupButtons()
        loadTermsStatus()
        observeMenu()
    }

    /**
     * Clears the cached terms, the button listeners and the observers.
     */
    override fun releaseViews() {
        terms = null
        binding?.termsButton?.setOnClickListener(null)
        binding?.privacyButton?.setOnClickListener(null)

        rewardViewModel.selectedReward().removeObservers(viewLifecycleOwner)
        // This also removes the observer added in onSkipOnboarding, since both observe the same
        // LiveData.
        flowViewModel.menuVisibility().removeObservers(viewLifecycleOwner)
    }

    /**
     * Observes the active reward metadata and binds it for rendering.
     */
    private fun observeReward() {
        rewardViewModel.selectedReward().observe(viewLifecycleOwner) { profileReward ->
            if (profileReward != null) {
                bindReward(profileReward)
            }
        }
    }

    /**
     * Wires terms and privacy buttons to navigate to the correct destinations.
     */
    private fun setupButtons() {
        binding?.termsButton?.let { button ->
            button.setOnClickListener {
                NavigationHelper.navigate(
                    NavHostFragment.findNavController(this),
                    R.id.termsFragment,
                    "terms"
                )
            }
        }

        binding?.privacyButton?.let { button ->
            button.setOnClickListener {
                NavigationHelper.navigateWithArgs(
                    NavHostFragment.findNavController(this),
                    R.id.action_global_webViewFragment,
                    bundleOf("screen" to "privacy"),
                    "privacy"
                )
            }
        }
    }

    /**
     * Mirrors the menu state of [flowViewModel] into [menuVisible].
     */
    private fun observeMenu() {
        flowViewModel.menuVisibility().observe(viewLifecycleOwner) { value ->
            menuVisible.set(value!!)
        }
    }

    /**
     * Fills the image, title and points texts for the given reward.
     */
    private fun bindReward(profileReward: Reward) {
        val reward = rewardViewModel.rewardDetails()

        // An absent image binds an empty URL instead of null.
        imageUrl.set(profileReward.image ?: "")

        // Detached with no context, the title and points texts stay as they were.
        context?.let { ctx ->
            val customName = profileReward.name ?: ""
            val customPrice = CurrencyFormatter.format(flowViewModel.currency())
            // rewardDetails may be null, so the formatters receive null price and points.
            val priceText = PrizeFormatter.formatPrice(reward?.price)
            titleText.set(ctx.getString(R.string.reward_name_with_price_formatted, customName, customPrice, priceText))

            val pointsStr = PrizeFormatter.formatPoints(reward?.earnPoints ?: 0)
            pointsText.set(
                ctx.getString(R.string.reward_points_formatted, pointsStr)
            )
        }
    }

    /**
     * Handles advancing the redemption flow based on intermediate step values.
     */
    private fun handleResult(result: String? = null) {
        // Order matters: phone verification comes first, then authorization, then missing names.
        // Result keys are only read once all three are satisfied.
        when {
            isPhoneUnverified() -> {
                // Continue is enabled for the input tiles (phone, authorization, name) and
                // disabled for terms and review.
                continueEnabled.set(true)
                setStep(0)
                addPhoneNumberStep()
            }

            // Only reached when the phone is verified, because the branch above has already taken
            // unverified members.
            needsAuthorization() -> {
                continueEnabled.set(true)
                // The step indicator is left unchanged here; only the tile changes.
                addAuthorizationStep()
            }

            isContentMissing() -> {
                continueEnabled.set(true)
                setStep(1)
                addNameFormStep()
            }

            // Takes the same path as the default branch. After a name form, terms or review still
            // follow.
            result == "nameFormCompleted" -> {
                showRedemptionStep()
            }

            // Accepted terms skip straight to review, whatever isFirstStep holds.
            result == "termsAccepted" -> {
                continueEnabled.set(false)
                setStep(3)
                addReviewStep()
            }

            else -> {
                showRedemptionStep()
            }
        }
    }

    /**
     * Shows the terms step while terms still need acceptance, otherwise the review step.
     */
    private fun showRedemptionStep() {
        // isFirstStep comes from the terms status check. True shows terms at step index 2; false
        // skips to review at index 3.
        if (!isFirstStep) {
            continueEnabled.set(false)
            setStep(3)
            addReviewStep()
        } else {
            continueEnabled.set(false)
            addTermsStep()
            setStep(2)
        }
    }

    /**
     * Loads personally identifiable info needed for the reward, then advances the flow.
     */
    private fun loadPiiAttributes(result: String? = null) {
        // requireActivity throws once the fragment is detached, and this can run from a late
        // callback.
        if (!isAdded) return

        KeyboardUtils.hideKeyboard(requireActivity())
        phoneVerification.getPiiAttributes(object :
            MemberAttributesViewModel.PiiCallback {
            override fun onSuccess3() = handleResult(result)
            override fun onError3() {
                AppLogger.log(this, "Redemption Flow : Pii Attributes Call Failed")
                // The result key is dropped on error, so a reported step resolves as if none had
                // reported and goes to the default branch.
                handleResult(null)
            }
        })
    }

    /**
     * Loads the redemption terms, caches them and then loads the PII attributes.
     */
    private fun loadAccount() {
        redemptionsViewModel.getTermsLatestVersion(object :
            RedemptionsViewModel.TermsVersionCallback {
            override fun onSuccess5(terms: RedemptionTerms?) {
                // Cached so that addTermsStep can build its tile without a second fetch. A failed
                // load leaves it null, and addTermsStep then fetches again.
                this@RedemptionFragment.terms = terms
                loadPiiAttributes(result = null)
            }
            override fun onError8() = loadPiiAttributes(result = null)
        })
    }

    /**
     * Determines whether the redemption flow should show the terms step first.
     */
    private fun loadTermsStatus() {
        redemptionsViewModel.getMemberTermsStatus(object :
            RedemptionsViewModel.MemberTermsCallback {
            override fun onSuccess4(hasCode: Boolean) {
                // isFirstStep is set only here; if the status check fails it keeps its default
                // true, so the terms tile is still offered.
                isFirstStep = hasCode
                // With a code, terms and PII are loaded before the flow advances. Without one, the
                // flow advances at once on the PII already held.
                if (hasCode) loadAccount() else handleResult()
            }

            override fun onError4() {
                loadAccount()
            }
        })
    }

    /**
     * Adds the review tile that summarizes the redemption before submission.
     */
    private fun addReviewStep() {
        val fragment = RedemptionReviewTileFragment().apply {
            setReadyCallback(this@RedemptionFragment)
        }
        addFragment(fragment)
    }

    /**
     * Determines if either of the member's name values is still empty.
     */
    private fun isContentMissing() =
        phoneVerification.firstName().isEmpty() || phoneVerification.lastName().isEmpty()

    /**
     * Checks whether phone verification has not been completed yet.
     */
    private fun isPhoneUnverified(): Boolean = phoneVerification.isPhoneVerified().not()

    /**
     * Checks whether phone verification finished but other attributes are still pending.
     */
    private fun needsAuthorization(): Boolean =
        phoneVerification.isPhoneVerified() && phoneVerification.isComplete().not()

    /**
     * Adds the phone number collection step with localized messages.
     */
    private fun addPhoneNumberStep() {
        val bundleMessage = getString(R.string.redemption_phone_number_message)
        val bundleConfirmationTitle = getString(R.string.confirmation_code)
        val bundleConfirmationMessage =
            getString(R.string.enter_the_code_in_the_text_you_receive)

        val args = bundleOf(
            "bundleMessage" to bundleMessage,
            "bundleConfirmationMessage" to bundleConfirmationMessage,
            "bundleConfirmationTitle" to bundleConfirmationTitle
        )

        val fragment = PhoneNumberTileFragment().apply {
            arguments = args
            setCallbacks(null, object : PhoneNumberTileFragment.MergeAccountListener {
                override fun onAccountMerged() {
                    // Finishing the phone tile leaves the flow and returns home, popping this
                    // screen.
                    NavigationHelper.navigateAndPop(
                        NavHostFragment.findNavController(this@RedemptionFragment),
                        R.id.homeFragment
                    )
                }
            })
        }

        addFragment(fragment)
    }

    /**
     * Adds the terms acceptance tile for the first redemption step.
     *
     * Uses cached terms when available; otherwise fetches them asynchronously
     * and only shows the tile if terms are returned.
     */
    private fun addTermsStep() {
        val cachedTerms = terms
        if (cachedTerms != null) {
            val args = bundleOf("bundleTerms" to cachedTerms)
            val fragment = RedemptionTermsTileFragment().apply {
                arguments = args
                setListener(this@RedemptionFragment)
            }
            addFragment(fragment)
        } else {
            redemptionsViewModel.getTermsLatestVersion(object : RedemptionsViewModel.TermsVersionCallback {
                override fun onSuccess5(loadedTerms: RedemptionTerms?) {
                    // With null terms (a refused load) no tile is added and the error is shown, as
                    // for a failed load.
                    if (loadedTerms != null) {
                        val args = bundleOf("bundleTerms" to loadedTerms)
                        val fragment = RedemptionTermsTileFragment().apply {
                            arguments = args
                            setListener(this@RedemptionFragment)
                        }
                        addFragment(fragment)
                    } else onError8()
                }

                override fun onError8() {
                    context?.let { ErrorDialogs.showError(it, it.getString(R.string.something_went_wrong)) }
                }
            })
        }
    }

    /**
     * Shows the name form tile that gathers missing PII details.
     */
    private fun addNameFormStep() {
        val fragment = NameFormTileFragment().apply {
            listener = this@RedemptionFragment
        }
        addFragment(fragment)
    }

    /**
     * Presents the authorization tile.
     */
    private fun addAuthorizationStep() {
        val fragment = AuthorizationTileFragment().apply {
            setCallback(this@RedemptionFragment)
        }
        addFragment(fragment)
    }

    /**
     * Puts the provided tile fragment into the nested container.
     */
    private fun addFragment(fragment: Fragment) {
        // Tiles are added from asynchronous callbacks that may arrive after detach, when
        // childFragmentManager would throw.
        if (!isAdded) return
        childFragmentManager.beginTransaction()
            .add(R.id.redemption_reward_fragment_container, fragment)
            .commit()
    }

    /**
     * Navigates to onboarding or the rewards room depending on whether onboarding is still needed.
     */
    fun navigateToOnboarding() {
        val leg = flowViewModel.needsOnboarding()
        when {
            // Onboarding still pending routes there; otherwise the member goes to the rewards
            // room.
            leg -> NavigationHelper.navigate(
                NavHostFragment.findNavController(this),
                R.id.action_RedemptionFragment_to_onboardingRedemptionFragment,
                "redemption/onboarding"
            )

            else -> NavigationHelper.navigate(
                NavHostFragment.findNavController(this),
                R.id.action_RedemptionFragment_to_RewardsRoomFragment,
                "rewards"
            )
        }

    }
    /**
     * Reloads the PII attributes and advances the flow with the reported result key.
     */
    override fun onEvent(result: String) {
        // Attributes are reloaded first, so handleResult decides on fresh phone and name state
        // before using the key.
        loadPiiAttributes(result)
    }

    /**
     * Submits the selected reward; [function] receives false when it fails.
     */
    override fun setCallback(function: (Boolean) -> Unit) {
        val reward = rewardViewModel.resolveReward(rewardViewModel.selectedReward().value)

        if (reward != null) {
            if (reward is RedeemableReward) {
                val bonus = bonusViewModel.getEligibleBonuses(reward)

                redemptionsViewModel.saveRedemption(
                    reward,
                    bonus,
                    phoneVerification.memberAttributes(),
                    object :
                        RedemptionsViewModel.SaveRedemptionCallback {
                        override fun onSuccess() {
                            // Hidden before navigating, so the menu does not show while the
                            // confirmation opens.
                            menuVisible.set(false)
                            flowViewModel.redemptionCompleted().set(true)
                            flowViewModel.sendCloseIntent(
                                "reward_earned",
                                NavHostFragment.findNavController(this@RedemptionFragment)
                                    .currentBackStackEntry?.destination?.label.toString()
                            )
                            NavigationHelper.navigate(
                                NavHostFragment.findNavController(this@RedemptionFragment),
                                R.id.action_RedemptionFragment_to_RedemptionConfirm,
                                "redemption/confirm"
                            )
                        }

                        override fun onError6(s: String?) {
                            // Reports failure to the caller before the error dialog, which only
                            // shows while a context is still attached.
                            function.invoke(false)
                            context?.let { ErrorDialogs.showError(it, s.orEmpty()) }
                        }
                    })
            }
        } else {
            // With no resolvable reward, nothing is submitted; the caller is told of the failure
            // and a banner is shown.
            function.invoke(false)
            try {
                AlertBanner.forFragment(this@RedemptionFragment)
                    .setMessage(getString(R.string.save_redemption_error))
                    .setTitle("error")
                    .setDuration(Toast.LENGTH_SHORT)
                    .show()
            } catch (e: Exception) {
                // A failure to show the banner is reported, not thrown, so the failure callback
                // above has already run.
                ErrorReporter.report(this@RedemptionFragment, e)
            }
        }

    }

    /**
     * Navigates to the terms screen from the flow.
     */
    fun navigateToTerms() {
        NavigationHelper.navigate(
            NavHostFragment.findNavController(this),
            R.id.action_RedemptionFragment_to_Terms,
            "terms"
        )
    }

    /**
     * Navigates to the privacy web view.
     */
    fun navigateToPrivacy() {
        val screenArg = bundleOf("screen" to "privacy")
        NavigationHelper.navigateWithArgs(
            NavHostFragment.findNavController(this),
            R.id.action_global_webViewFragment,
            screenArg,
            "privacy",
            null,
            null
        )
    }

    /**
     * Verifies the member, loads the member attributes and returns home once the menu state turns false.
     */
    override fun onCancel() {
        // With no context, nothing is verified and nothing is logged.
        context?.let {
            redemptionsViewModel.skipOnboarding(
                object : RedemptionsViewModel.SkipOnboardingCallback {
                    override fun onSuccess() {
                        flowViewModel.onVerified(object : RedemptionFlowViewModel.MemberAttributesCallback {
                            override fun onSuccess() {
                                // LiveData delivers its current value on observe, so if visibility
                                // is already false the app returns home at once. The observer is
                                // tied to viewLifecycleOwner, and releaseView removes it with the
                                // others on this LiveData.
                                flowViewModel.menuVisibility().observe(viewLifecycleOwner) { value ->
                                    if (!value) {
                                        NavigationHelper.navigateAndPop(
                                            NavHostFragment.findNavController(this@RedemptionFragment),
                                            R.id.homeFragment
                                        )
                                    }
                                }
                            }

                            override fun onFailure() {
                                AppLogger.log(this, "Unable to Skip onboarding (Member User Attributes Failure)")
                            }

                        })
                    }
                    override fun onError7() {
                        AppLogger.log(this, "Unable to Skip onboarding")
                    }
                })
        }
    }

    /**
     * Updates visual progress indicator and textual step label.
     */
    private fun setStep(index: Int) {
        binding?.progressDots?.setDotSelection(index)
        // The index is zero-based and the label one-based: setStep(0) shows step 1 and setStep(3)
        // shows step 4.
        statusText.set(getString(R.string.step_x_of_4, index + 1))
    }

    /** The review tile's ready callback: no caller tells this screen it is ready. */
    override fun onReady() = Unit

    companion object

}
