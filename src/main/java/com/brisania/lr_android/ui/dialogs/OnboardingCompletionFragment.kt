/*
 * Builds the onboarding completion screen: it inflates the binding, fills the body and, for elite
 * members, an extra styled message, then derives a progress value, a title and a credit panel from
 * several activity-scoped view models. Screen state lives in observable fields and two private
 * variables, rewardInfo and eliteFlag. rewardInfo must be loaded before the title is chosen.
 * eliteFlag is set by the credit observer and decides whether the skip and redeem buttons mark the
 * elite reward as redeemed before navigating. Menu picks come back through onItemClick and can
 * swap the credit panel as the observer does.
 */
package com.brisania.lr_android.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.lr_android.ui.rooms.tiles.redemptions.credit.TLCCreditEarnedFragment
import com.brisania.lr_android.ui.rooms.tiles.redemptions.credit.TLCCreditNotEarnedFragment
import com.brisania.rewarded_play.R
import o.ObservableFlag as BooleanField
import core.CreditStatus
import core.DebugNotice
import androidx.databinding.ObservableInt
import o.OnItemClickListener as MenuItemSelectedListener
import app.NavigationHelper
import o.NumberFormatter
import o.OnboardingCompletionFragmentBinding as OnboardingCompletionBinding
import common.OnboardingViewModel
import com.brisania.lr_android.ui.rooms.tiles.createdBy
import com.brisania.lr_android.ui.rooms.tiles.creditsConfig
import com.brisania.lr_android.ui.rooms.tiles.creditsSchedule
import o.OnboardingViewModel as OnboardingStateViewModel
import o.OnboardingCompletionViewModel
import core.RewardInfo
import o.NumberFormatter as TextFormatter
import core.TextStyler
import core.TileRewardAdapterViewModel
import o.TileRewardViewModel
import o.ObservableHolder as ValueField

/**
 * Implements the menu listener so the dialog opened by openMenu can hand picked tags back to
 * onItemClick.
 */
class OnboardingCompletionFragment : BaseFragment<OnboardingCompletionBinding>(), MenuItemSelectedListener {
    private val remoteConfig: OnboardingCompletionViewModel by activityViewModels()

    private val tileRewardAdapter: TileRewardAdapterViewModel by activityViewModels()
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()
    private val onboardingState: OnboardingStateViewModel by activityViewModels()
    private val tileReward: TileRewardViewModel by activityViewModels()

    private var rewardInfo: RewardInfo? = null

    /**
     * Becomes true only when the credit observer resolves code 2; codes 0, 1 and 3 reset it, while
     * other codes and menu picks leave it unchanged.
     */
    private var eliteFlag = false

    /**
     * Holds the progress derived in updateProgress, from 0 to 100; these public fields are
     * reachable from the binding through setFragment(this).
     */
    val keyline = ObservableInt()
    val creditVisible = BooleanField(false)
    val titleText = ValueField("")
    val bodyText = ValueField("")
    val skipVisible = BooleanField(false)
    val creditEarned = BooleanField(false)
    val creditChecked = BooleanField(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OnboardingCompletionBinding.inflate(inflater, container, false)

        binding?.setViewModel(remoteConfig)
        binding?.setFragment(this)
        // Ties LiveData-driven binding updates to the view lifecycle rather than to the fragment's
        // own lifecycle.
        binding?.lifecycleOwner = viewLifecycleOwner

        // The binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        skipVisible.set(onboardingState.isPrizeSkipped())

        binding?.animationView?.setAnimation(R.raw.helicopter)

        binding?.completionBody?.text = getString(
            R.string.onboarding_completion_body,
            onboardingViewModel.dayCount(),
            TextFormatter.format(onboardingViewModel.prizeValue())
        )

        // Elite members get the credit box pre-checked, an analytics event and a styled message;
        // everyone else starts unchecked.
        if (onboardingState.isElite()) {
            creditChecked.set(true)

            onboardingViewModel.trackEvent("elite_completion_viewed", "")

            // The elite message is only set while the fragment has a context; without one it is
            // left unset.
            context?.let { context ->
                binding?.eliteMessage?.text = TextStyler.style(
                    context.getString(
                        R.string.onboarding_completion_elite_message,
                        NumberFormatter.format(45),
                        TextFormatter.format(onboardingViewModel.prizeValue())
                    ),
                    context
                )
            }
        } else {
            creditChecked.set(false)
        }

        // observeRewardState must run before updateSubtitle, which reads the rewardInfo it loads;
        // in the other order the title would always ask to choose a gift card and the credit views
        // would stay hidden.
        observeRewardState()
        updateSubtitle()
        updateProgress()

        observeCreditState()
        setupMenuButtons()
    }

    /**
     * Undoes what setupMenuButtons and observeCreditState attach, and drops the cached reward so
     * the fragment no longer holds it.
     */
    override fun releaseViews() {
        rewardInfo = null

        binding?.skipPrizeButton?.setOnClickListener(null)
        binding?.redeemButton?.setOnClickListener(null)
        binding?.onboardingRedemptionButton?.setOnClickListener(null)

        tileRewardAdapter.selectedReward().removeObservers(viewLifecycleOwner)
        tileReward.creditState().removeObservers(viewLifecycleOwner)

        binding?.menuButton?.setOnClickListener(null)
    }

    private fun observeCreditState() {
        // Copies the selected reward's image into bodyText; a null emission is ignored and the
        // previous value stays.
        tileRewardAdapter.selectedReward().observe(viewLifecycleOwner, Observer { it?.let{bodyText.set(it.image)} } )

        tileReward.creditState().observe(viewLifecycleOwner, Observer {
            // Each credit-state emission is mapped to a code; code 2 sets creditEarned, shows the
            // earned panel and sets eliteFlag, while code 3 shows the not-earned panel with
            // eliteFlag cleared.
            val pos = CreditStatus.resolve(
                it,
                onboardingViewModel.creditsConfig,
                onboardingViewModel.creditsSchedule,
                onboardingViewModel.createdBy
            )

            // CreditStatus.resolve reads the credit state with the current time, the member's
            // feature flags and country; codes outside 0 to 3 only clear creditEarned.
            when (pos) {
                0 -> { eliteFlag = false; creditEarned.set(false) }
                1 -> { eliteFlag = false; DebugNotice.show(this,"This Shouldn't Happen") }
                2 -> { creditEarned.set(true); showCredit( TLCCreditEarnedFragment() ); eliteFlag = true }
                3 -> { eliteFlag = false; creditEarned.set(true); showCredit( TLCCreditNotEarnedFragment() ) }
                else -> creditEarned.set(false)
            }
        } )
    }

    private fun observeRewardState() {
        // Reads the current reward once and does not observe it, so later changes in the adapter
        // do not update rewardInfo or the title.
        rewardInfo = tileRewardAdapter.currentReward()
    }

    private fun updateProgress() {
        // Balances above 45000 are shown as 100
        val pointsBalanceComplete = onboardingState.currentPoints()?.let {
            // Integer division drops the remainder, so 2550 gives 5; a null balance gives 0.
            if( it <= 45000)
                // Each 450 points is one percent, so 45000 gives 100 and 22500 gives 50.
                it / 450
            else 100
        } ?: 0

        keyline.set(pointsBalanceComplete)
    }

    private fun updateSubtitle() {
        // The credit views are shown only once a reward has been chosen.
        creditVisible.set( rewardInfo != null )

        context?.let { context ->
            val text = if (rewardInfo == null) {
                context.getString(R.string.choose_my_gift_card)
            } else {
                context.getString(R.string.change_your_reward) ?: context.getString(R.string.choose_my_gift_card)
            }

            titleText.set(text)
        }
    }

    private fun setupMenuButtons() {
        // Each listener passes this fragment to a companion helper, which works on it through
        // apply.
        binding?.skipPrizeButton?.setOnClickListener {
            openSkipPrize(this)
        }

        binding?.redeemButton?.setOnClickListener {
            openRedemption(this)
        }

        binding?.onboardingRedemptionButton?.setOnClickListener {
            openOnboardingRedemption(this)
        }

        binding?.menuButton?.setOnClickListener {
            openMenu(this)
        }
    }

    private fun showCredit( fragment: Fragment )
    {
        // The child is added under its class name as tag, replacing any earlier child in the
        // container.
        childFragmentManager.beginTransaction()
            .replace(R.id.onboarding_completion_credit_container, fragment, fragment::class.java.name)
            .commit()
    }

    companion object {
        /**
         * Navigation and the elite update only happen while the fragment is added; when eliteFlag
         * is set, the elite reward is marked redeemed before the skip-prize screen opens.
         */
        private fun openSkipPrize(target: OnboardingCompletionFragment) = target.apply {
            if (target.isAdded) {
                if(eliteFlag) tileReward.setEliteRedeemed(true)

                NavigationHelper.navigate(
                    findNavController(),
                    R.id.action_global_skipOnboardingPrizeFragment,
                    "onboarding_skip_prize"
                )
            }
        }

        private fun openRedemption(target: OnboardingCompletionFragment) = target.apply {
            if (target.isAdded) {
                if(eliteFlag) tileReward.setEliteRedeemed(true)

                NavigationHelper.navigate(
                    findNavController(),
                    R.id.action_global_redemptionFragment,
                    "redemption"
                )
            }
        }

        /**
         * Unlike the skip and redeem helpers, this one never touches the elite redeemed state.
         */
        private fun openOnboardingRedemption(target: OnboardingCompletionFragment) = target.apply {
            if (target.isAdded) {
                NavigationHelper.navigate(
                    findNavController(),
                    R.id.action_global_onboardingRedemption,
                    "redemption/onboarding"
                )
            }
        }

        private fun openMenu(target: OnboardingCompletionFragment) = target.apply {
            // The fragment itself is passed as the dialog's last argument, matching its listener
            // role, and the dialog is shown on the activity's fragment manager under a fixed tag.
            ForkDialogFragment("menu/onboarding_completion_menu_items.json", "", false, this)
                .show(requireActivity().supportFragmentManager, "ListDialogFragment")
        }
    }

    /**
     * Tags "2" and "3" mirror codes 2 and 3 of the credit observer but leave eliteFlag unchanged;
     * tag "1" only clears creditEarned, and any other tag does nothing.
     */
    override fun onItemClick(tag: String) {
        when( tag ) {
            "1" -> creditEarned.set(false)
            "2" -> {
                creditEarned.set(true)
                showCredit( TLCCreditEarnedFragment() )
            }
            "3" -> {
                creditEarned.set(true)
                showCredit( TLCCreditNotEarnedFragment() )
            }
        }
    }
}
