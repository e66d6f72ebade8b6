/*
 * Shows the hourly prize tile: it reads the prize state from an activity-scoped view model, sets
 * two public flags and hands the fragment itself to the binding, fills the subtitle with the
 * formatted next prize time, and opens the prize screen on title clicks unless the prize is
 * locked. releaseViews clears that click listener.
 */
package com.brisania.lr_android.ui.rooms.apps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R

import o.ObservableFlag
import o.HourlyPrizeTileBinding
import com.brisania.lr_android.viewmodels.ContestsViewModel as HourlyPrizeViewModel
import app.NavigationHelper
import o.PrizeTimeFormatter
import o.PrizeTitleView

class HourlyPrizeTileFragment : BaseFragment<HourlyPrizeTileBinding>() {

    private val viewModel: HourlyPrizeViewModel by activityViewModels()

    val availabilityFlag = ObservableFlag(true)
    val lockedFlag = ObservableFlag(false)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HourlyPrizeTileBinding.inflate(inflater, container, false)
        binding?.setFragment(this)
        // binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing state counts as not available
        val state = viewModel.getPrizeState("hourly_prize")
            ?: "not_available"
        // Example: state "locked" makes both flags true, while a null state falls back to
        // "not_available" and makes both false.
        availabilityFlag.set(state != "not_available")
        lockedFlag.set(state == "locked")

        // Skipped when the fragment has no context, so the subtitle keeps its inflated text.
        context?.let {
            val time = PrizeTimeFormatter.format(viewModel.getNextPrizeTime())
            binding?.subtitle?.text = it.getString(R.string.every_hour_we_select, time)
        }

        binding?.prizeTitle?.setClickListener(object : PrizeTitleView.ClickListener {
            override fun onClick() {
                // A locked prize ignores clicks even though the listener stays attached.
                if (lockedFlag.get()) return

                NavigationHelper.navigate(
                    findNavController(),
                    R.id.action_global_hourlyPrizeScreenFragment,
                    "hourly_prize"
                )
            }
        })
    }

    override fun releaseViews() {
        binding?.prizeTitle?.setClickListener(null)
    }
}
