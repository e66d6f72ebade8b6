/*
 * Shows the prize picked in the shared selection view model, with progress toward earning it. Two
 * observables drive the page: daily-bonus points and the selected prize. For a RewardPrize, both
 * feed one pass that sets the progress percent, image, button text, title and a part-bold how-to
 * message. The fragment hands itself to the binding, and the layout reads these values through the
 * getters below. updateButton records redeemState, which onPrizeClick later uses to choose between
 * going back home and going to redemption.
 */
package com.brisania.lr_android.ui.rooms

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.rewarded_play.R
import shared.BonusCalculator
import core.CurrencySymbols
import o.DailyBonusViewModel
import app.navController
import o.PrizedSelectedFragmentBinding as FragmentPrizeSelectedBinding
import app.NavigationHelper
import o.NumberFormatter
import common.PrizeFormatter
import o.ObservableFlag
import androidx.databinding.ObservableInt
import o.ObservableValue
import app.Prize
import shared.PrizeActionListener
import shared.PrizeSelectionViewModel
import account.EarnPointsConfig as RewardDetails
import shared.RewardPrize
import common.RewardViewModel

class PrizedSelectedFragment : BaseFragment<FragmentPrizeSelectedBinding>(), PrizeActionListener {

    private val rewardViewModel: RewardViewModel by activityViewModels()

    private val selectionViewModel: PrizeSelectionViewModel by activityViewModels()

    private val dailyBonusViewModel: DailyBonusViewModel by activityViewModels()
    /**
     * Progress percent for the binding, from 0 to 100, since computePercent caps points at the
     * reward's requirement.
     */
    private var progressState = ObservableInt(0)
    private var imageUrl = ObservableValue("")
    private var buttonText = ObservableValue("")
    private var titleText = ObservableValue("")
    private var redeemEnabled = ObservableFlag(true)
    /**
     * Last non-null prize seen from the selection view model, written to the saved-state bundle so
     * it can be restored after recreation.
     */
    private var prize: Prize? = null

    fun getProgressState(): ObservableInt = progressState
    fun getImageUrl(): ObservableValue<String> = imageUrl
    fun getButtonText(): ObservableValue<String> = buttonText
    fun getTitleText(): ObservableValue<String> = titleText
    fun getRedeemEnabled(): ObservableFlag = redeemEnabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so a restored prize is back in the shared view model by the
        // time observeData attaches.
        restorePrize(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentPrizeSelectedBinding.inflate(inflater, container, false)
        // The layout reads the get* methods and navigateToMyPrize through this fragment reference.
        binding?.setPrizedFragment(this)
        binding?.setListener(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    override fun releaseViews() {
        binding?.setListener(null)
        dailyBonusViewModel.getPoints().removeObservers(viewLifecycleOwner)
        selectionViewModel.selectedPrize.removeObservers(viewLifecycleOwner)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        prize?.let {
            outState.putSerializable(PRIZE_KEY, it)
        }
        super.onSaveInstanceState(outState)
    }

    private fun restorePrize(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            val savedPrize = it.prize()
            savedPrize?.let { saved -> selectionViewModel.selectPrize(saved) }
        }
    }

    /**
     * API 33 and up use the typed getSerializable overload; older levels use the untyped call and
     * a nullable cast.
     */
    private fun Bundle.prize(): Prize? =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            getSerializable(PRIZE_KEY) as Prize?
        } else {
            getSerializable(PRIZE_KEY, Prize::class.java)
        }

    private fun observeData() {
        // The prize observer is attached only once points have emitted, and each prize update uses
        // the points value from the enclosing emission.
        dailyBonusViewModel.getPoints().observe(viewLifecycleOwner) { points ->
            selectionViewModel.selectedPrize.observe(viewLifecycleOwner) { prize ->
                if (prize != null) {
                    this.prize = prize
                    getRedeemEnabled().set(true)
                    binding?.setPrize(prize)
                    if (prize is RewardPrize) {
                        // Only reward prizes get progress binding; any other prize sets the prize
                        // and re-enables redeem, leaving progress, button and text as they were.
                        bindProgress(points!!, prize)
                    }
                } else {
                    // With no selection, redeem is disabled but the last bound prize stays on
                    // screen.
                    getRedeemEnabled().set(false)
                }
            }
        }
    }

    private fun bindProgress(earnedPoints: Int, prize: RewardPrize) {
        val description = selectionViewModel.rewardDetails
        // The percent is computed once and shared with updateButton, so the bar and the button
        // label agree.
        val percent = description.computePercent(earnedPoints)
        progressState.set(percent)
        prize.updateImage()
        updateButton(percent)
        description.updateDescription()
        description.updateTitle()
    }

    private fun RewardDetails?.updateTitle() {
        titleText.set(
            context?.getString(
                R.string.reward_name_with_price_formatted,
                this?.name ?: "",
                CurrencySymbols.symbolForRegion(rewardViewModel.currency),
                PrizeFormatter.formatPrice(this?.price ?: 0.0)
            )
        )
    }

    private fun RewardDetails?.updateDescription() {
        with(context ?: return) {
            // The daily goal and its bonus come from integer resources and go to BonusCalculator
            // with the reward's point cost and the user's current points, with 0 when either is
            // null.
            val goalBonus: Int = resources.getInteger(R.integer.daily_goal_bonus)
            val ctaGoal: Int = resources.getInteger(R.integer.daily_goal)
            val bonusRequirementStr = BonusCalculator.calculateBonusRequirement(
                this@updateDescription?.earnPoints ?: 0, ctaGoal, goalBonus, rewardViewModel.userInfo.points ?: 0
            )
            val howStr =
                this@PrizedSelectedFragment.getString(R.string.reward_how_message, NumberFormatter.format(ctaGoal), bonusRequirementStr)
            // Bold the message from the first "in" to its end
            val boldStyle = StyleSpan(Typeface.BOLD)
            val boldSpan = SpannableStringBuilder(howStr)
            boldSpan.setSpan(
                boldStyle,
                howStr.indexOf("in"),
                howStr.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding?.rewardHowText?.setText(boldSpan)
        }
    }

    private fun updateButton(percent: Int) {
        context?.let {
            // A percent of 100 or more, for example 500 of 500 points, gives REDEEM with the
            // redeem label; 40 gives WATCH with the start-earning label.
            val result = percent >= 100
            val text = when (result) {
                true  -> {
                    redeemState = REDEEM
                    it.getString(R.string.redeem_now)
                }
                false -> {
                    redeemState = WATCH
                    it.getString(R.string.start_earning_now)
                }
            }
            buttonText.set(text)
        }
    }

    private fun RewardPrize.updateImage() {
        val imageSize = allImages
        // Picks q3 first, then q2, then q1; if allImages or all three are null, the URL becomes
        // null.
        imageUrl.set(imageSize?.q3 ?: imageSize?.q2 ?: imageSize?.q1)
    }

    private fun RewardDetails?.computePercent(earnedPoints: Int): Int {
        if (this == null) return 0
        // Example: 500 required with 750 earned caps at 500, which gives 100; with 200 earned it
        // gives 40. If 0 points are required, 0.0/0.0 is NaN, which toInt turns into 0.
        val requiredPoints = earnPoints ?: 0
        // Progress is capped at the points the reward requires
        val currentPoints =
            if (earnedPoints >= requiredPoints) requiredPoints else earnedPoints
        return ((currentPoints.toDouble() / requiredPoints.toDouble()) * 100).toInt()
    }

    fun navigateToMyPrize() {
        NavigationHelper.navigate(this@PrizedSelectedFragment.navController(), R.id.action_global_myPrizeFragment, "my_prize")
    }

    override fun onPrizeClick(item: Prize) {
        // redeemState is set only by updateButton; its default 0 equals WATCH, so a click before
        // any progress binding pops back to the home screen.
        when (redeemState) {
            WATCH  -> NavigationHelper.popBackStack(this@PrizedSelectedFragment.navController(), R.id.homeFragment)
            REDEEM -> NavigationHelper.navigate(this@PrizedSelectedFragment.navController(), R.id.action_global_redemptionFragment, REPLACED)
            else   -> Unit
        }
    }

    companion object {
        const val REPLACED = "redemption"
        const val PRIZE_KEY = "prize"
        const val REDEEM = 1
        const val WATCH = 0
    }

    /**
     * Exposed as a plain public JVM field rather than through a getter and setter.
     */
    @JvmField
    var redeemState: Int = 0
}
