/*
 * Shows a tile with a list of battles and a schedule of series times, and lets the user set a
 * reminder push for a scheduled time. Once the view exists, the fragment stamps a last-updated
 * time, observes battles and series from the activity-scoped view model, and wires the weekly
 * schedule button. Battle updates rebuild the battle list adapter and set hasSchedule. Series
 * updates rebuild the schedule adapter and start a flow that feeds it entries. A schedule row
 * click opens a confirm dialog, then schedules the push in the background, saves the reminder in
 * the view model and redraws that row.
 */
package com.brisania.lr_android.ui.rooms.tiles.app_battle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import o.AppBattleMapper
import o.Battle
import o.BattleClickListener
import o.BattleUiEntry
import o.BattleViewModel
import o.DateFormatSettings
import core.DateTimeFormatting
import o.DialogButton
import o.DialogModel
import o.DismissCallback
import common.ErrorReporter
import o.AppBattleScheduleTileBinding as FragmentAppBattleScheduleTileBinding
import o.ItemListAdapter
import app.NavigationHelper
import o.PushScheduler
import o.ReminderCallback
import o.ScheduleAdapter
import o.ScheduleListener
import o.ScheduleMatcher
import o.Series
import o.SeriesEntry

class AppBattleScheduleTileFragment : BaseFragment<FragmentAppBattleScheduleTileBinding>(),
    ScheduleMatcher {
    /**
     * Replaced on each series emission and cleared in releaseViews; the push callback reaches it
     * through a null-safe call, so a result arriving after release changes no row.
     */
    private var scheduleAdapter: ScheduleAdapter? = null
    /**
     * Scoped to the activity, so its state, including the selected battle, outlives this
     * fragment's view and is shared with other fragments of the same activity.
     */
    private val viewModel: BattleViewModel by activityViewModels()

    /**
     * Set once per view creation by updateLastUpdated, so it does not change while the view lives.
     */
    val lastUpdated: ObservableField<String> = ObservableField("")
    /**
     * Stays false until the first battles emission; after that it tracks whether the filtered list
     * is non-empty.
     */
    val hasSchedule: ObservableBoolean = ObservableBoolean(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppBattleScheduleTileBinding.inflate(inflater, container, false)
        // A lifecycle owner lets the binding observe LiveData values used in its layout
        // expressions.
        binding?.lifecycleOwner = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered against viewLifecycleOwner, so this must run after the view
        // exists; each new view registers fresh observers.
        updateLastUpdated()
        observeData()
        setupScheduleButton()
    }

    override fun releaseViews() {
        scheduleAdapter = null
        binding?.scheduleList?.adapter = null
        binding?.battleList?.adapter = null
        // Removing the observers stops callbacks from reaching a view whose adapters were just
        // cleared.
        viewModel.battles().removeObservers(viewLifecycleOwner)
        viewModel.series().removeObservers(viewLifecycleOwner)
        binding?.scheduleButton?.setOnClickListener(null)
    }

    /**
     * The answer comes from the view model's data, not from anything held by this view.
     */
    override fun matches(launchId: String, deepLink: String) = viewModel.matches(launchId, deepLink)

    private fun observeData() {
        viewModel.battles().observe(viewLifecycleOwner, Observer { list ->
            val battles = AppBattleMapper.filterComplete(list!!)
            // Only battles kept by the mapper's filter are shown; an empty result sets hasSchedule
            // to false.
            hasSchedule.set(battles.isNotEmpty())
            setupBattleAdapter(battles)
        })
        // Each series emission builds the new adapter first and then starts the flow, so submitted
        // entries reach the adapter for this emission.
        viewModel.series().observe(viewLifecycleOwner, Observer { series ->
            setupAdapter(series!!)
            buildSchedule(series)
        })
    }

    private fun setupScheduleButton() {
        binding?.scheduleButton?.setOnClickListener {
            openWeeklySchedule()
        }
    }

    private fun openWeeklySchedule() {
        NavigationHelper.navigate(
            findNavController(),
            R.id.action_appBattleHomeFragment_to_appBattleWeeklyScheduleFragment,
            "app_battle_weekly"
        )
    }

    private fun setupBattleAdapter(battles: List<Battle>) {
        // Skipped when the fragment has no context, leaving the previous adapter in place.
        context?.let {
            val adapter = ItemListAdapter(
                it,
                false,
                object : BattleClickListener {
                    // The battle is stored in the shared view model before navigating, so other
                    // screens can read it; a null battle is ignored.
                    override fun onBattleClick(battle: Battle?) {
                        battle?.let { item ->
                            viewModel.setSelectedBattle(item)
                            NavigationHelper.navigate(
                                findNavController(),
                                R.id.action_global_app_battle_details,
                                "app_battle/battle"
                            )
                        }
                    }
                },
            )
            adapter.setItems(battles)
            binding?.battleList?.adapter = adapter
        }
    }

    private fun setupAdapter(series: List<Series>) {
        context?.let {
            // The fragment passes itself to the adapter as the ScheduleMatcher, so any matching
            // the adapter does is answered by matches above.
            scheduleAdapter = ScheduleAdapter(it, this, object : ScheduleListener {
                override fun onScheduleClick(
                    series: Series?,
                    battleTime: Long,
                    battleTimeHour: String,
                    position: Int
                ) {
                    series?.let {
                        schedulePushFor(series, battleTime, battleTimeHour, position)
                    }
                }
            })
            // Keeps up to 30 off-screen rows in the RecyclerView cache, so scrolling back does not
            // rebind them.
            binding?.scheduleList?.setItemViewCacheSize(30)
            binding?.scheduleList?.adapter = scheduleAdapter
        }
    }

    /**
     * battleTime goes to the scheduler, battleTimeHour is the key under which the reminder is
     * saved, and position is the row to redraw.
     */
    private fun schedulePushFor(
        series: Series,
        battleTime: Long,
        battleTimeHour: String,
        position: Int
    ) {
        series.showReminderDialog(object : ReminderCallback {
            override fun onConfirm() {
                // Scheduling runs off the main thread; the changed row is refreshed on the main thread.
                lifecycleScope.launch(Dispatchers.Default) {
                    // If the fragment has detached before the coroutine runs, activity is null and
                    // nothing is scheduled.
                    activity?.let {
                        PushScheduler.schedule(
                            it,
                            battleTime,
                            series,
                            object : PushScheduler.Callback {
                                override fun onResult(success: Boolean) {
                                    if (success) {
                                        // The reminder is recorded under the series id and hour
                                        // string before the clicked row is redrawn.
                                        viewModel.saveReminder(
                                            series.id ?: "0",
                                            battleTimeHour, true
                                        )
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            scheduleAdapter?.notifyItemChanged(position)
                                        }
                                    } else {
                                        // On failure the error is only reported: no reminder is
                                        // saved and the row is not redrawn.
                                        ErrorReporter.report(
                                            this,
                                            "Unable to schedule Push Notification for Series : ${series.id}"
                                        )
                                    }
                                }
                            })
                    }
                }
            }
        })
    }

    private fun buildSchedule(series: List<Series>) {
        val seriesEntries: ArrayList<SeriesEntry> = AppBattleMapper.toSeriesEntries(series)
        // Captures the current time and zone once per emission; the UI entries are built relative
        // to it.
        val userZone = ZonedDateTime.now()
        val entries: ArrayList<BattleUiEntry> = AppBattleMapper.toUiEntries(seriesEntries, userZone)
        lifecycleScope.launch {
            // collectLatest cancels handling of an older value when a newer one arrives; the
            // collection is tied to the fragment's lifecycleScope, not to the view's.
            viewModel.scheduleFlow(entries).collectLatest {
                scheduleAdapter?.submit(it)
            }
        }
    }

    /**
     * The dialog title falls back to a generic string when the series title is null. The single OK
     * button carries the callback, and the dismiss callback is empty, so cancelling schedules
     * nothing.
     */
    private fun Series.showReminderDialog(callback: ReminderCallback?) {
        context?.let {
            val title = this.title ?: getString(R.string.app_battle_notification)
            OptionsDialogFragment()
                .withModel(
                    DialogModel(
                        title = title,
                        message = getString(R.string.app_battle_push_notification_dialog_message),
                        positiveButtons = arrayListOf(
                            DialogButton(
                                it.getString(R.string.ok),
                                callback = callback
                            )
                        ),
                        dismissCallback = object : DismissCallback {
                            override fun onDismiss() {}
                        }
                    )
                )
                .show(childFragmentManager, dialogTag())
        }
    }

    private fun updateLastUpdated() {
        // Formats the current time with the configured pattern; it is called only from
        // onViewCreated.
        lastUpdated.set(DateTimeFormatting.format(ZonedDateTime.now(), DateFormatSettings.pattern()))
    }
}
