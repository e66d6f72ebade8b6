/*
 * Shows a bonus tile for the message currently selected in the activity-shared message view model,
 * but only when MessageFilter.isActiveBonus accepts that message. observeVisibility handles each
 * selected message by first hiding the tile and then, if the message is accepted, storing it and
 * filling the title, body, button, expiry timer and event-count list. The button listener set up
 * after the observer reads the stored message, logs an event, and hands the message and the shared
 * view models to MessageActionHandler. releaseViews detaches the adapter, the listener and the
 * observer.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.BonusEventAdapter
import o.DailyBonusViewModel
import common.DialogViewModel
import common.FragmentActiveBonusTileBinding
import o.Message as InboxMessage
import common.MessageActionHandler
import common.MessageFilter
import o.MessageViewModel
import com.brisania.lr_android.viewmodels.apps.OffersViewModel as OfferViewModel
import common.PermissionViewModel
import common.PointsButton
import common.StateViewModel
import o.ObservableFlag
import o.ObservableValue
import androidx.navigation.fragment.NavHostFragment

class ActiveBonusTileFragment :
    BaseFragment<FragmentActiveBonusTileBinding>() {

    /**
     * Set only when an accepted message arrives, so it stays null until then and button clicks
     * before that do nothing.
     */
    private var tileData: InboxMessage? = null

    /**
     * activityViewModels scopes these to the host activity, so other fragments in the same
     * activity see the same instances.
     */
    private val messageViewModel: MessageViewModel by activityViewModels()
    private val offerViewModel: OfferViewModel by activityViewModels()
    private val stateViewModel: StateViewModel by activityViewModels()
    private val permissionViewModel: PermissionViewModel by activityViewModels()
    private val dialogViewModel: DialogViewModel by activityViewModels()
    private val dailyBonusViewModel: DailyBonusViewModel by activityViewModels()

    /**
     * Public state filled from the selected message; the binding receives this fragment in
     * onCreateView.
     */
    val titleState = ObservableValue("")
    val bodyState = ObservableValue("")
    val visibilityState = ObservableFlag(false)
    val expiresState = ObservableFlag(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentActiveBonusTileBinding.inflateActiveBonusTile(inflater, container, false)
        binding?.setFragment(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps need the inflated binding, so they run here rather than in onCreateView.
        observeVisibility()
        setupCtaListener()
    }

    override fun releaseViews() {
        binding?.recyclerView?.adapter = null
        binding?.dvBonusRail?.setClickListener(null)
        messageViewModel.getSelectedMessageLiveData().removeObservers(viewLifecycleOwner)
    }

    private fun observeVisibility() {
        messageViewModel.getSelectedMessageLiveData().observe(viewLifecycleOwner) { message ->
            visibilityState.set(false)
            // The tile was just hidden, so a rejected message leaves it hidden.
            val visible = MessageFilter.isActiveBonus(message)
            if (visible) {
                visibilityState.set(true)
                tileData = message
                titleState.set(titleText(message))
                bodyState.set(bodyText(message))
                bindCallToAction(message)
                bindExpiry(message)
                bindEventCount(message)
            }
        }
    }

    private fun setupCtaListener() {
        binding?.dvBonusRail?.setClickListener(object : PointsButton.ClickListener {
            override fun onClick() {
                tileData?.let { data ->
                    val dialog = dialogViewModel
                    // If there is no current destination the label is null, and toString then logs
                    // the text "null".
                    val selectedEditText =
                        NavHostFragment.findNavController(this@ActiveBonusTileFragment)
                            .currentBackStackEntry?.destination?.label
                    dialog.trackEvent(
                        "message_bonus_cta_pressed",
                        selectedEditText.toString()
                    )
                    // Without a context, such as when the fragment is detached, the click is
                    // logged but no action runs.
                    context?.let { ctx ->
                        MessageActionHandler.handleAction(
                            ctx,
                            data,
                            true,
                            dialog.getClickEventLiveData().value,
                            dialog,
                            dailyBonusViewModel,
                            messageViewModel,
                            stateViewModel,
                            permissionViewModel,
                            offerViewModel,
                            dialog.getEventSource(),
                            NavHostFragment.findNavController(this@ActiveBonusTileFragment)
                        )
                    }
                }
            }
        })
    }

    /**
     * A new adapter is built for each accepted message, and both counts get the same value; a null
     * message gives 0 and 0.
     */
    private fun bindEventCount(data: InboxMessage?) {
        context?.let { ctx ->
            val adapter = BonusEventAdapter(ctx)
            adapter.setEventCounts(
                data?.bonusEventCount ?: 0,
                data?.bonusEventCount ?: 0
            )
            binding?.recyclerView?.adapter = adapter
        }
    }

    private fun bindExpiry(data: InboxMessage?) {
        val expiry = data?.bonusExpiresAt
        // The timer only counts as shown when the countdown view exists to receive the end time.
        val applied = if (expiry != null) {
            expiresState.set(true)
            binding?.toolbar?.let {
                it.setEndTime(expiry)
                true
            } ?: false
        } else {
            false
        }
        // Example: the message has an expiry but the toolbar is null, so expiresState is set to
        // true and then back to false.
        if (!applied) {
            expiresState.set(false)
        }
    }

    private fun bindCallToAction(data: InboxMessage?) {
        // Uses the string resource check_it_out when the message has no callToAction.
        val cta = data?.callToAction ?: getString(R.string.check_it_out)
        binding?.dvBonusRail?.text = cta
        val points = data?.bonusPoints ?: 0
        // For example, 0 points turns the animation off, and any other value, negative included,
        // turns it on.
        binding?.dvBonusRail?.isAnimating = points != 0
        binding?.dvBonusRail?.setPoints(points)
    }

    private fun bodyText(data: InboxMessage?): String =
        data?.body ?: ""

    /**
     * Prefers bonusRewardTitle, then title, and falls back to an empty string.
     */
    private fun titleText(data: InboxMessage?): String =
        data?.bonusRewardTitle ?: data?.title ?: ""
}
