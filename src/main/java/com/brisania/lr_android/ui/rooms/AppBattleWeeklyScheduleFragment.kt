/*
 * Shows schedule entries built from the players held by an activity-scoped BattleViewModel, so the
 * list is shared with other fragments of the same activity. onCreateView inflates the binding.
 * onViewCreated logs a viewed event and then starts observing the players. Each emission is passed
 * through ScheduleLists.filterComplete and then sortByStart before it is shown. releaseViews
 * detaches the adapter and drops the observers.
 */
package com.brisania.lr_android.ui.rooms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import o.FragmentAppBattleWeeklyScheduleBinding as AppBattleWeeklyScheduleBinding
import o.BattleViewModel
import common.ScheduleAdapter
import common.AnalyticsViewModel as ScheduleAnalytics
import o.BattleSeriesEntry as ScheduleItem
import common.ScheduleLists
import o.SpacingItemDecoration

class AppBattleWeeklyScheduleFragment : BaseFragment<AppBattleWeeklyScheduleBinding>() {
    private val analytics: ScheduleAnalytics by activityViewModels()
    private val battleViewModel: BattleViewModel by activityViewModels()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AppBattleWeeklyScheduleBinding.inflateWeekly(inflater, container, false)
        // The non-null assertion relies on binding being assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScheduleViewed()
        observeSchedule()
    }

    override fun releaseViews() {
        this.binding?.scheduleList?.adapter = null
        // Removes every observer tied to this view lifecycle, including the one added in
        // observeSchedule.
        battleViewModel.players.removeObservers(viewLifecycleOwner)
    }

    private fun trackScheduleViewed() {
        analytics.logEvent("app_battle_full_schedule_viewed", fragmentName)
    }

    private fun observeSchedule() {
        // The observer stops with viewLifecycleOwner, so updates never reach a destroyed view.
        battleViewModel.players.observe(viewLifecycleOwner) { players ->
            ScheduleLists.sortByStart(ScheduleLists.filterComplete(players)).let { updateSchedule(it) }
        }
    }

    private fun updateSchedule(items: List<ScheduleItem>) {
        // Skips the update when the fragment is detached, because the adapter needs a context.
        val context = context ?: return
        val adapter = ScheduleAdapter(context)
        adapter.submitList(items)

        // Spacing is added only once, on the first update.
        if (binding?.scheduleList?.itemDecorationCount == 0) {
            binding?.scheduleList?.addItemDecoration(
                SpacingItemDecoration(0, 50, 0, 0)
            )
        }

        // A fresh adapter replaces the previous one on every emission.
        binding?.scheduleList?.adapter = adapter
    }
}
