/*
 * Shows a daily points tile fed by a view model shared across the activity. Each emission of the
 * module data turns the history into a day index, binds progress toward a 5000-point goal and a
 * streak list, then picks the bonus and message strings. Observation starts in onViewCreated and
 * is removed in releaseViews.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.AppLogger
import o.DailyBonusViewModel
import o.IgniteServiceViewModel_HiltModulesKeyModule as DailyPointsHistory
import common.DailyStreakAdapter
import common.DayCalendar
import app.FiveKDailyTileBinding
import o.NumberFormatter as PointsFormatter

class FiveKDailyTileFragment : BaseFragment<FiveKDailyTileBinding>() {

    /**
     * Scoped to the activity, so other fragments in that activity get this same instance and it
     * outlives this fragment's view.
     */
    private val viewModel: DailyBonusViewModel by activityViewModels()
    private var dayIndex: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FiveKDailyTileBinding.inflate(inflater, container, false).apply { lifecycleOwner = this@FiveKDailyTileFragment }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    override fun releaseViews() {
        // Removes every observer tied to this view lifecycle on the module data.
        viewModel.getModuleData().removeObservers(viewLifecycleOwner)
    }

    private fun observeViewModel() {
        viewModel.getModuleData().observe(viewLifecycleOwner) { history: DailyPointsHistory ->
            val cal = DayCalendar(history.history)
            dayIndex = cal.getDayIndex(0)
            binding?.itemId = dayIndex
            binding?.progress = history.points
            // Share of the daily goal reached, in percent
            val progress = ((history.points * 100.0) / REQUIRED_POINTS).toInt()
            binding?.progress = progress
            // The adapter is built only while the fragment is attached to a context.
            context?.let { DailyStreakAdapter(it, dayIndex, POINTS_INCREMENT_PER_DAY).also { adapter -> binding?.recyclerView?.adapter = adapter } }
            updateProgress(history.points, dayIndex)
        }
    }

    private fun updateProgress(earnedPoints: Int, dayY: Int) {
        // A negative index counts as day 0. A day index of 4 or more is the last day. dayX is
        // capped at 5, so the bonus shown is at most 5 × 500 = 2500.
        val completed = earnedPoints >= REQUIRED_POINTS
        val day = dayY.coerceAtLeast(0)
        val isLastDay = day >= 4
        val dayX = (day + 1).coerceAtMost(5)
        AppLogger.log(this, "currentDayIndex")
        // Days 0 and 1 both give 500. Day 3 gives 1500.
        val nextTotal = if (day >= 1) day * 500 else 500
        // This goes negative once the goal is passed. The messages use it only when the goal is
        // not completed.
        val pointsNeeded = REQUIRED_POINTS - earnedPoints
        val pointsNeededText = PointsFormatter.format(pointsNeeded)
        val pointsLeftText = PointsFormatter.format(dayX * POINTS_INCREMENT_PER_DAY)
        binding?.itemTag = buildBonusText(completed, isLastDay, pointsLeftText, nextTotal)
        binding?.message = messageText(completed, isLastDay, pointsNeededText, pointsLeftText)
    }

    /**
     * Both completed cases give the same come-back-tomorrow text. The two cases where the goal is
     * not met include the points still needed.
     */
    private fun messageText(completed: Boolean, isLastDay: Boolean, pointsNeededText: String, pointsLeftText: String): String = when {
        !isLastDay && !completed -> getString(R.string.you_are_points_away, pointsNeededText, pointsLeftText)
        !isLastDay && completed -> getString(R.string.come_back_tomorrow_to_continue_your_streak)
        isLastDay && !completed -> getString(R.string.earn_more_points_today_to_keep_this_up, pointsNeededText, REQUIRED_POINTS.toString())
        else -> getString(R.string.come_back_tomorrow_to_continue_your_streak)
    }

    private fun buildBonusText(completed: Boolean, isLastDay: Boolean, pointsLeftText: String, nextTotal: Int): String = when {
        // Only here is nextTotal used. On day 2 it shows 1000.
        completed && !isLastDay -> getString(R.string.you_earned_x_points, PointsFormatter.format(nextTotal))
        completed && isLastDay -> getString(R.string.keep_it_up)
        else -> getString(R.string.earn_x_bonus_points, pointsLeftText)
    }

    companion object {
        private const val REQUIRED_POINTS = 5000
        private const val POINTS_INCREMENT_PER_DAY = 500
    }
}
