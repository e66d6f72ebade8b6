/*
 * Shows the selected prize with its image, a priced description and a points progress bar toward
 * that prize's target. Three activity-scoped view models are shared with other screens: prize
 * selection supplies the prize and its details, daily bonus supplies current points, and the
 * reward view model supplies the currency. Observation starts in onViewCreated, after onCreateView
 * has inflated the binding. The fragment registers itself as the binding's PrizeTileListener, and
 * releaseViews removes the points observers and that listener.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import o.DailyBonusViewModel
import shared.PrizeSelectionViewModel as PrizeViewModel
import app.Prize
import o.FragmentPrizeTileBinding
import common.RewardViewModel as StepViewModel
import o.PrizeTileListener
import core.CurrencySymbols
import common.PrizeFormatter
import app.NavigationHelper

class PrizeTileFragment: BaseFragment<FragmentPrizeTileBinding>(), PrizeTileListener {
    private val stepViewModel: StepViewModel by activityViewModels()

    private val dailyBonusViewModel: DailyBonusViewModel by activityViewModels()

    private val prizeViewModel: PrizeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrizeTileBinding.inflate(inflater, container, false)
        // Lets the binding call openRedemption; releaseViews sets this back to null.
        binding?.setActionListener(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
    }

    override fun releaseViews() {
        dailyBonusViewModel.getPoints().removeObservers(viewLifecycleOwner)
        binding?.setActionListener(null)
    }

    private fun observeViewModels() {
        prizeViewModel.selectedPrize.observe(viewLifecycleOwner) { prize ->
            if (prize != null) {
                bindPrize(prize)
            } else {
                binding?.loading = false
            }
        }

        // Each points update redraws only the progress section, reading the target from the
        // current prize details.
        dailyBonusViewModel.getPoints().observe(viewLifecycleOwner) {
            bindProgress(it)
        }
    }

    private fun bindPrize(prize: Prize) {
        binding?.loading = true

        // Reads points synchronously so progress is drawn even before the points observer first
        // fires.
        val points = dailyBonusViewModel.getPointsValue()
        val prizeDetails = prizeViewModel.rewardDetails

        binding?.image = prize.image
        // The description is set only while a context is available; a null price is passed to
        // formatPrice as is.
        context?.let {
            binding?.description = it.getString(
                R.string.reward_name_with_price_formatted,
                prize.name,
                CurrencySymbols.symbolForRegion(stepViewModel.currency),
                PrizeFormatter.formatPrice(prizeDetails?.price)
            )
        }

        bindProgress(points)
    }

    private fun bindProgress(points: Int) {
        val prizeDetails = prizeViewModel.rewardDetails
        // Without details the target is 0, but progress is then forced to 0, so calculatePercent
        // is not called for that case.
        val target = prizeDetails?.earnPoints ?: 0
        binding?.pointsTarget = PrizeFormatter.formatPoints(target)
        binding?.points = PrizeFormatter.formatPoints(points)

        val progress = if (prizeDetails == null) 0 else calculatePercent(target, points)
        binding?.progress = progress

        // Example: 200 points against a target of 200 gives 100 and shows the button; 199 gives 99
        // and hides it.
        if (progress >= 100) {
            binding?.actionButton?.visibility = View.VISIBLE
        } else {
            binding?.actionButton?.visibility = View.GONE
        }
        binding?.actionButton?.requestLayout()
    }

    override fun openRedemption() {
        // Navigation runs only while a prize is selected; the prize itself is not passed along.
        prizeViewModel.selectedPrize.value?.let {
            NavigationHelper.navigate(findNavController(), R.id.action_global_redemptionFragment, "redemption")
        }
    }

    private fun calculatePercent(target: Int, points: Int): Int {
        // Uses float division, so 150 of 200 gives 75. A zero target with positive points gives
        // Infinity, which toInt turns into Int.MAX_VALUE.
        return (points / target.toFloat() * 100).toInt()
    }
}
