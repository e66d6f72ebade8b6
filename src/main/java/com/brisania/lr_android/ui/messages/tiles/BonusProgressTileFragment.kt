/*
 * Shows one bonus's progress in a tile. Once the view exists, it watches the bonus data in the
 * activity-shared view model. Each bonus with a non-zero id becomes observable title, points,
 * available and expired values, which the bound layout reads through this fragment, plus a
 * countdown end time and an event-count adapter. handleBonus works out "passed" and "completed"
 * first, then sets every part from those two results. clearViews detaches the adapter and the
 * observers.
 */
package com.brisania.lr_android.ui.messages.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import com.brisania.lr_android.ui.rooms.tiles.setEndTime
import common.BonusEventAdapter as BonusEventsAdapter
import o.Message as BonusInfo
import o.FragmentBonusProgressTileBinding as BonusProgressTileBinding
import common.DateTimeUtils
import com.brisania.lr_android.viewmodels.MessagesViewModel
import o.NumberFormatter
import o.ObservableFlag
import o.ObservableValue

class BonusProgressTileFragment : BaseFragment<BonusProgressTileBinding>() {
    private val viewModel: MessagesViewModel by activityViewModels()

    private val titleTextState = ObservableValue<String>("")
    private val pointsTextState = ObservableValue<String>("")

    private val availableState = ObservableFlag(false)
    private val expiredState = ObservableFlag(false)
    @JvmField
    val showProgress = ObservableFlag(true)

    val titleText get() = titleTextState
    val pointsText get() = pointsTextState

    val available get() = availableState
    val expired get() = expiredState

    /**
     * Holds the latest bonus's expiry string, or empty when the bonus has none; the countdown and
     * the expiry check both read it.
     */
    private var expiresAt: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BonusProgressTileBinding.inflate(inflater, container, false)
        // The fragment is handed to the binding before returning, so layout expressions can read
        // the public state getters.
        binding?.setFragment(this)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeBonus()
    }

    override fun clearViews() {
        binding?.bonusEventsList?.adapter = null
        // Uses viewLifecycleOwner, so it must run while the view lifecycle still exists;
        // afterwards handleBonus gets no more updates.
        viewModel.bonusData().removeObservers(viewLifecycleOwner)
    }

    private fun observeBonus() {
        viewModel.bonusData().observe(viewLifecycleOwner) { bonus ->
            // A missing bonus or a bonus id of 0 means there is nothing to show
            if ((bonus?.bonusId ?: 0) == 0) return@observe

            handleBonus(bonus)
        }
    }

    private fun handleBonus(bonus: BonusInfo?) {
        // The observer has already filtered out null bonuses, so this guard only matters for other
        // callers.
        if (bonus == null) return

        expiresAt = bonus.bonusExpiresAt.orEmpty()
        binding?.countdownView?.setEndTime(expiresAt)

        // Passed is true only when the string parses as an ISO zoned date-time and now is after
        // it; an empty string or a null parse result counts as not passed.
        val isPassed = if (expiresAt.isNotEmpty()) {
            val endTime = DateTimeUtils.parseLocalDate(
                expiresAt,
                DateTimeFormatter.ISO_ZONED_DATE_TIME
            )
            endTime != null && ZonedDateTime.now().isAfter(endTime)
        } else {
            false
        }

        val isCompleted = !bonus.bonusCompletedAt.isNullOrEmpty()

        // A bonus completed before its expiry is never shown as expired, e.g. completed and passed
        // gives expired false and, below, available false.
        expiredState.set(isPassed && !isCompleted)

        setCompletionText(isCompleted)
        // A missing points value is shown as 0.
        setPointsText(bonus.bonusPoints ?: 0, isCompleted)
        setAvailability(bonus, isCompleted, isPassed)
        setEventCounts(bonus)
    }

    private fun setEventCounts(bonus: BonusInfo) {
        // With no context, for example when detached, the list keeps its previous adapter.
        val context = context ?: return
        // Each bonus update builds a fresh adapter and replaces the old one, with missing counts
        // taken as 0.
        val adapter = BonusEventsAdapter(context)

        adapter.setCounts(
            bonus.bonusEventCount ?: 0,
            bonus.bonusEventCounter ?: 0
        )

        binding?.bonusEventsList?.adapter = adapter
    }

    private fun setPointsText(points: Int, isCompleted: Boolean) {
        // Without a context the points text keeps its previous value.
        val context = context ?: return

        if (isCompleted) {
            pointsTextState.set(
                context.getString(
                    R.string.plus_points_formatted,
                    NumberFormatter.format(points)
                )
            )
        } else {
            pointsTextState.set(
                context.getString(
                    R.string.reward_points_formatted,
                    NumberFormatter.format(points)
                )
            )
        }
    }

    private fun setAvailability(
        bonus: BonusInfo?,
        isCompleted: Boolean,
        isExpired: Boolean
    ) {
        bonus ?: return

        bonus.bonusExpiresAt?.let {
            binding?.countdownView?.setEndTime(
                it
            )
        }

        // Available only when the bonus is neither completed nor passed.
        availableState.set(!isCompleted && !isExpired)
    }

    private fun setCompletionText(isCompleted: Boolean) {
        if (isCompleted) {
            // Fragment.getString needs an attached fragment and throws otherwise.
            titleTextState.set(getString(R.string.bonus_completed_formatted))
        } else {
            titleTextState.set(getString(R.string.bonus_formatted))
        }
    }

    companion object
}
