/*
 * Shows the hourly prize screen. It binds the current contest from the shared prize view model,
 * counts down to the next hour and then reloads, and hosts a survey tile in a child container
 * chosen by the entry event. onViewCreated sets the subtitle and the scroll listener, then loads
 * the prize only when the "hourly_prize" feature is "visible"; otherwise it navigates home. A
 * successful load binds the prize, starts the countdown and the animation, and in debug mode adds
 * a dialog that switches the entry event and rebinds. releaseViews undoes the timer, animation and
 * listener.
 */
package com.brisania.lr_android.ui.rooms.apps

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.lr_android.ui.rooms.tiles.surveys.TakeSurveyTileFragment
import com.brisania.rewarded_play.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.HourlyPrizeScreenBinding as HourlyPrizeBinding
import o.Contest as HourlyPrizeData
import o.HourlyPrizeFormatter
import o.HourlyPrizeViewModel
import androidx.navigation.fragment.NavHostFragment
import common.logEvent
import o.Navigator
import o.ObservableValue
import com.brisania.lr_android.viewmodels.MainViewModel as RoomEventsViewModel
import o.SetupProvider
import o.TimeProvider
import o.isVisibleOnScreen

class HourlyPrizeScreenFragment : BaseFragment<HourlyPrizeBinding>() {
    @JvmField
    var contentView: View? = null
    /**
     * Holds the running countdown, so startCountdown can cancel the previous timer and
     * releaseViews can stop it.
     */
    private var countDownTimer: CountDownTimer? = null


    private val roomEvents by activityViewModels<RoomEventsViewModel>()
    private val hourlyPrizeViewModel by activityViewModels<HourlyPrizeViewModel>()

    /**
     * Avatar of the previous winner, empty until bindPrize sets it from a loaded contest.
     */
    val avatarUrl = ObservableValue("")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = HourlyPrizeBinding.inflateFragment(inflater, container, false)
        binding?.setFragment(this)
        binding?.lifecycleOwner = this
        return binding!!.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showSelectionLabel()
        setupScrollListener()
        // Any other feature value goes straight to the home fragment without loading, including a
        // missing one, which becomes "not_available".
        if (isHourlyPrizeVisible()) {
            roomEvents.logEvent("hourly_prize_viewed")
            loadPrize()
        } else {
            Navigator.navigate(NavHostFragment.findNavController(this), R.id.homeFragment)
        }
    }

    override fun releaseViews() {
        binding?.prizeAnimation?.stop()
        contentView = null
        // Cancelling here keeps onFinish from calling loadPrize after the views are released.
        countDownTimer?.cancel()
        countDownTimer = null
        binding?.scrollView?.setOnScrollChangeListener(null)
    }

    // Saves no state and does not call super.
    override fun onSaveInstanceState(outState: Bundle) {
    }

    private fun showSelectionLabel() {
        context?.let {
            val timeRange = HourlyPrizeFormatter.format(roomEvents.prizeSettings)
            binding?.subtitleView?.text = it.getString(R.string.every_hour_we_select, timeRange)
        }
    }

    private fun isHourlyPrizeVisible(): Boolean {
        val featureValue = roomEvents.featureValue("hourly_prize") ?: "not_available"
        return featureValue == "visible"
    }

    private fun loadPrize() {
        // The result may arrive late, so bindPrize returns early when the fragment is not added,
        // and every binding access is null-safe.
        hourlyPrizeViewModel.requestHourlyPrize(object : HourlyPrizeViewModel.Callback {
            override fun onResult(data: HourlyPrizeData) {
                data?.let { prize ->
                    bindPrize(prize)
                    // Each successful load restarts the timer, and its onFinish loads again, so
                    // the screen refreshes at every hour boundary while the timer lives.
                    startCountdown()
                    binding?.prizeAnimation?.start()
                    if (roomEvents.isDebugMode()) {
                        setupEntryClick(prize)
                    }
                }
            }

            // A failure only shows a toast and starts no countdown, so no automatic reload follows
            // it.
            override fun onFailure() {
                context?.let { Toast.makeText(it, R.string.there_was_a_problem, Toast.LENGTH_SHORT).show() }
            }
        })
    }

    @SuppressLint("DefaultLocale", "StringFormatInvalid", "SetTextI18n")
    private fun bindPrize(prize: HourlyPrizeData) {
        if (!isAdded) return
        avatarUrl.set(prize.previousHourlyPrizeWinner?.avatar)

        prize.maxEntriesPerPlayer?.let {
            // Drops a trailing ".0", so 5.0 shows as "of 5" while 2.5 stays "of 2.5".
            binding?.maxEntriesView?.text = "of ${it.toString().removeSuffix(".0")}"
        }
        binding?.winnerNameView?.text = prize.previousHourlyPrizeWinner?.name
        // Repeats showSelectionLabel, so the subtitle reflects prizeSettings as they are at bind
        // time.
        binding?.subtitleView?.text = context?.getString(
            R.string.every_hour_we_select,
            HourlyPrizeFormatter.format(roomEvents.prizeSettings)
        )
        // A null entry count shows as "0".
        binding?.entryCountView?.text = prize.entryCount?.toString() ?: "0"
        // Only "fist_bump" and "survey_complete" load a tile, and any other name leaves the
        // container unchanged. Both use replace with the tag "TakeSurveyTile", so rebinding swaps
        // the tile instead of stacking another.
        when (prize.entryEventName) {
            "fist_bump" -> {
                // Falls back to a single space when the prize has no body.
                val args: Bundle = if (prize.body.isNullOrEmpty()) bundleOf("subtitle" to " ") else bundleOf("subtitle" to prize.body)
                childFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.secondary_fragment_hourly_prize,
                        TakeSurveyTileFragment::class.java,
                        args,
                        "TakeSurveyTile"
                    )
                    .commit()
            }

            "survey_complete" -> {
                // Falls back to a single space when the prize has no body, as in the fist_bump
                // branch.
                val args: Bundle = if (prize.body.isNullOrEmpty()) bundleOf("subtitle" to " ") else bundleOf("subtitle" to prize.body)
                childFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.secondary_fragment_hourly_prize,
                        TakeSurveyTileFragment::class.java,
                        args,
                        "TakeSurveyTile"
                    )
                    .commit()
            }
        }
    }

    private fun startCountdown() {
        val hourMillis = TimeUnit.HOURS.toMillis(1)
        // Milliseconds left until the next hour boundary of TimeProvider.now(). For example, 42
        // min 15 s past the hour gives 3,600,000 − 2,535,000 = 1,065,000 ms, and exactly on the
        // boundary gives a full hour.
        val duration = hourMillis - TimeProvider.now() % hourMillis

        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(duration, 1000) {
            override fun onTick(ms: Long) {
                @SuppressLint("SimpleDateFormat")
                val formatter = SimpleDateFormat("mm:ss", Locale.getDefault())
                // Wraps the remainder in a Date and formats it with the mm:ss pattern, building a
                // new formatter on every one-second tick.
                binding?.countdownView?.text = formatter.format(Date(ms))
            }

            override fun onFinish() {
                loadPrize()
            }
        }.start()
    }
    private fun setupEntryClick(prize: HourlyPrizeData) {
        // Reached only in debug mode; the button stays visible for the life of this view.
        binding?.entryButton?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                val dialog = activity?.let {
                    val builder = AlertDialog.Builder(it)
                    // The positive and negative buttons overwrite entryEventName on the shared
                    // prize object and rebind, which switches the bindPrize branch. The neutral
                    // button logs "survey_complete" and rebinds without changing the name.
                    builder
                        .setPositiveButton("Entry Event fist_bump") { _, _ ->
                            prize.entryEventName = "fist_bump"
                            bindPrize(prize)
                        }
                        .setNegativeButton("Entry Event survey_complete") { _, _ ->
                            prize.entryEventName = "survey_complete"
                            bindPrize(prize)
                        }
                        .setNeutralButton(" Fire survey_complete ") { _, _ ->
                            roomEvents.logEvent("survey_complete")
                            bindPrize(prize)
                        }
                    builder.create()
                }
                dialog?.show()
            }
        }
    }

    private fun setupScrollListener() {
        binding?.scrollView?.setOnScrollChangeListener { _, _, _, _, _ ->
            lifecycleScope.launch(Dispatchers.Default) {
                binding?.rootContainer?.children?.forEach {
                    if (it.isVisibleOnScreen() && it is SetupProvider) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            it.provideSetupListener()?.onSetupComplete()
                        }
                    }
                }
            }
        }
    }

    companion object {
    }
}
