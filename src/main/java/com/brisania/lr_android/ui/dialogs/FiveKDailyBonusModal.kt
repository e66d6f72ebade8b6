/*
 * Shows a full-screen dialog with progress toward a 5000-point goal and a five-day bonus streak.
 * onViewCreated observes the activity-scoped DailyBonusViewModel. Each state emitted becomes a day
 * index, a progress percent, a message, a footnote and an indicator tint, all pushed into the
 * data-bound layout, and then the day list adapter is rebuilt. currentDayIndex is the state shared
 * between the observer and createAdapter, so createAdapter must run after it is updated. onStart
 * sizes and dims the window, and onDialogCleanup unhooks the buttons and the observer.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brisania.rewarded_play.R
import kotlin.math.min
import o.AppDetailsIntent
import common.DayCalendar as BonusTierResolver
import androidx.core.content.ContextCompat
import common.DailyStreakAdapter as DailyBonusAdapter
import o.DailyBonusViewModel
import o.FiveKDailyBonusBinding
import o.Logger
import o.NumberFormatter
import o.TintHelper

class FiveKDailyBonusModal : BaseDialogFragment<FiveKDailyBonusBinding>() {
    private val viewModel: DailyBonusViewModel by activityViewModels()
    /**
     * Day of the streak as last resolved from the tiers; it stays 0 until the first state arrives.
     */
    private var currentDayIndex: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FiveKDailyBonusBinding.inflate(inflater, container)
        // Lets data-bound expressions in the layout follow this fragment's lifecycle.
        binding?.lifecycleOwner = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.bonusState().observe(viewLifecycleOwner) { state ->
            val resolver = BonusTierResolver(state.tiers)
            // A negative result is clamped to 0 below for the texts, while createAdapter still
            // gets the unclamped value.
            currentDayIndex = resolver.resolveDayIndex(0)

            // Percent of the 5000-point goal, e.g. 2500 points gives 50.0; it is not capped, so
            // 7500 points gives 150.
            val progressPercent = (state.points * 100.0 / 5000.0)
            // isComplete drives the tint and agrees with isGoalAchieved, since the percent reaches
            // 100 exactly when points reach 5000.
            val isComplete = progressPercent >= 100.0
            binding?.setProgress(progressPercent.toInt())

            val points = state.points
            val dayIndex = currentDayIndex
            val isGoalAchieved = points >= 5000

            val safeDayIndex = if (dayIndex < 0) 0 else dayIndex
            // Index 4 is the fifth day; any later index also counts as the last day.
            val isLastDay = safeDayIndex >= 4
            // Day number shown to the user, capped at 5: index 2 gives 3, index 7 gives 5.
            val safeDayDisplay = min(safeDayIndex + 1, 5)

            Logger.debug(this, "currentDayIndex: $dayIndex")

            // Index 0 shows 500 and index 1 shows 1000. Index 3 shows 2000.
            val bonusDayDisplay = if (safeDayIndex > 0) {
                (safeDayIndex + 1) * 500
            } else {
                500
            }

            // Used only in branches where the goal is not met, so the difference is positive
            // there; e.g. 3200 points leaves 1800.
            val formattedPointsRemaining = NumberFormatter.format(5000 - state.points)
            // Bonus from the capped day number: index 2 gives 1500, index 6 gives 2500.
            val formattedBonusNext = NumberFormatter.format(500 * safeDayDisplay)

            if (binding != null) {
                // The earned message uses the uncapped bonusDayDisplay, while the not-yet message
                // uses the capped formattedBonusNext.
                val message = when {
                    // bonus earned and not last day
                    isGoalAchieved && !isLastDay -> getString(
                        R.string.you_earned_x_points,
                        NumberFormatter.format(bonusDayDisplay)
                    )

                    // bonus earned and last day
                    isGoalAchieved && isLastDay -> getString(R.string.keep_it_up)

                    // bonus not reached and any day
                    else -> getString(R.string.earn_x_bonus_points, formattedBonusNext)
                }
                binding?.setMessage(message)
            }

            if (binding != null) {
                // The four named cases cover every combination of the two flags; a met goal gives
                // the come-back message on any day.
                val footnote = when {
                    // bonus not reached and not last day
                    !isLastDay && !isGoalAchieved -> {
                        getString(R.string.you_are_points_away, formattedPointsRemaining, formattedBonusNext)
                    }

                    // bonus earned and not last day
                    !isLastDay && isGoalAchieved -> {
                        getString(R.string.come_back_tomorrow_to_continue_your_streak)
                    }

                    // bonus not earned and last day
                    isLastDay && !isGoalAchieved -> {
                        getString(R.string.earn_more_points_today_to_keep_this_up, formattedPointsRemaining, "5000")
                    }
                    isLastDay && isGoalAchieved -> {
                        getString(R.string.come_back_tomorrow_to_continue_your_streak)
                    }

                    // these conditions should not happen
                    else -> {
                        getString(R.string.earn_more_points_today_to_keep_this_up, formattedPointsRemaining, "5000")
                    }
                }
                binding?.setFootnote(footnote)
            }

            context?.let { context ->
                binding?.playOptionState?.let { playOptionState ->
                    TintHelper.tint(
                        playOptionState,
                        ContextCompat.getColor(
                            context,
                            if (isComplete) {
                                // Active colour when the goal is met, grey otherwise; setActive
                                // gets the same flag.
                                AppDetailsIntent.activeColorRes()
                            } else {
                                R.color.grey
                            }
                        )
                    )

                    TintHelper.setActive(playOptionState, isComplete)
                }
            }

            // Rebuilt on every emission so the adapter sees the updated currentDayIndex.
            createAdapter()
        }

        // The first adapter uses day 0 so the list has content before any state arrives.
        createAdapter()
        // Both buttons only close the dialog.
        binding?.claimButton?.setOnClickListener { dismiss() }
        binding?.infoButton?.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()

        // Sized once the window exists, so the dim background fills the screen; a touch outside
        // cancels.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        context?.let { context ->
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.transparent_dark
                    )
                )
            )
            dialog?.setCanceledOnTouchOutside(true)
        }
    }

    override fun onDialogCleanup() {
        binding?.infoButton?.setOnClickListener(null)
        binding?.claimButton?.setOnClickListener(null)
        // Detaches the observer added in onViewCreated so later state changes no longer reach this
        // dialog's binding.
        viewModel.bonusState().removeObservers(viewLifecycleOwner)
    }

    private fun createAdapter() {
        context?.let { context ->
            // Horizontal list that does not scroll
            val layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                // Only vertical scrolling is turned off here; horizontal scrolling is left to
                // LinearLayoutManager.
                override fun canScrollVertically(): Boolean = false
            }

            binding?.recyclerView?.layoutManager = layoutManager
            // The adapter gets the unclamped currentDayIndex and the same 500 used for the bonus
            // amounts above.
            binding?.recyclerView?.adapter = DailyBonusAdapter(
                context,
                currentDayIndex,
                500
            )
        }
    }
}
