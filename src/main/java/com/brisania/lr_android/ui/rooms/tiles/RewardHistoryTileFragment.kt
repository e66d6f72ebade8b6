/*
 * Shows a tile with the user's redemption history and a status message, and fills the list only
 * while authorized. Two activity-scoped view models feed it. Each redemptions emission is cached
 * in redemptionItems, and both observers rebuild the list and message from that cache using the
 * latest authorization state. The RecyclerView adapter is created on the first authorized update
 * and dropped in releaseViews along with both observers. Selecting a row records it in the
 * redemptions view model and then navigates to the details destination.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.ui.dialogs.AuthorizationDialogFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import o.ObservableValue
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.viewmodels.AuthorizationViewModel
import app.NavigationHelper
import shared.OnRedemptionSelectedListener
import shared.RedemptionHistoryAdapter
import shared.updateItems
import o.TwoStatePreference as RedemptionItem
import o.RedemptionViewModel as RedemptionsViewModel
import o.RewardsHistoryTileBinding as RewardHistoryTileBinding

class RewardHistoryTileFragment : BaseFragment<RewardHistoryTileBinding>(), OnRedemptionSelectedListener {
    private var adapter: RedemptionHistoryAdapter? = null
    private val redemptionsViewModel: RedemptionsViewModel by activityViewModels()
    private val historyViewModelDelegate: AuthorizationViewModel by activityViewModels()
    /**
     * Updated only by the authorizationState observer and exposed through getAuthorized.
     */
    private val authorized = ObservableValue(false)
    /**
     * Stays empty until an authorization state is known, then updateMessage keeps it current.
     */
    val message = ObservableValue("")
    /**
     * Holds the last redemptions emission so an authorization change can refill the list without
     * waiting for new redemptions.
     */
    private val redemptionItems: MutableList<RedemptionItem> = ArrayList()

    fun getAuthorized(): ObservableValue<Boolean> {
        return authorized
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RewardHistoryTileBinding.inflate(inflater, container, false)
        val currentBinding = binding
        // Passes this fragment to the binding, so the layout can reach its public members.
        currentBinding?.setFragment(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
    }

    /**
     * Clearing adapter makes the next updateAdapter build a new one and attach it to the current
     * RecyclerView. Removing both observers stops callbacks from touching views that have been
     * released.
     */
    override fun releaseViews() {
        adapter = null
        val recyclerView: RecyclerView?
        val currentBinding = binding
        recyclerView = if (currentBinding != null) currentBinding.recyclerView else null
        if (recyclerView != null) {
            recyclerView.adapter = null
        }
        redemptionsViewModel.redemptions.removeObservers(viewLifecycleOwner)
        historyViewModelDelegate.authorizationState
            .removeObservers(viewLifecycleOwner)
    }

    private fun observeViewModels() {
        redemptionsViewModel.redemptions
            .observe(viewLifecycleOwner) { preferences: List<RedemptionItem> ->
                redemptionItems.clear()
                redemptionItems.addAll(preferences)
                // The value is null until authorizationState first emits. Redemptions that arrive
                // earlier are only cached, and they are shown once the authorization observer
                // runs.
                val isAuthorized = historyViewModelDelegate.authorizationState.value
                if (isAuthorized == true) {
                    updateAdapter(redemptionItems)
                }
                if (isAuthorized != null) {
                    updateMessage(redemptionItems, isAuthorized == true)
                }
            }
        // Redemption updates are stored in redemptionItems, and the list and message are
        // rebuilt when either redemptions or authorizationState emits.
        historyViewModelDelegate.authorizationState
            .observe(viewLifecycleOwner) { isAuthorized ->
                authorized.set(isAuthorized)
                // When unauthorized, the adapter keeps whatever items it already had. Only the
                // message changes.
                if (isAuthorized) {
                    updateAdapter(redemptionItems)
                }
                updateMessage(redemptionItems, isAuthorized)
            }
    }

    private fun updateMessage(items: List<RedemptionItem>, isAuthorized: Boolean) {
        if (context != null) {
            if (isAuthorized) {
                if (items.isEmpty()) {
                    message.set(getString(R.string.rewards_history_message_empty))
                } else {
                    // For example, one item selects the single string and three items select the
                    // plural string. The count is passed as the format argument in both cases, so
                    // three items are formatted with 3.
                    val fillMessageResId: Int =
                        if (items.size > 1) R.string.rewards_history_plural_message_fill else R.string.rewards_history_single_message_fill
                    message.set(getString(fillMessageResId, items.size))
                }
            } else if (!isAuthorized) {
                message.set(getString(R.string.rewards_history_message_unauthorized))
            }
        }
    }

    private fun updateAdapter(items: List<RedemptionItem>) {
        val context: Context? = getContext()
        if (context != null) {
            // The first authorized call sets up the vertical layout manager and the adapter. Later
            // calls only push new items.
            if (adapter == null) {
                adapter = RedemptionHistoryAdapter(context, this)
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                val recyclerView: RecyclerView?
                val currentBinding = binding
                recyclerView = if (currentBinding != null) currentBinding.recyclerView else null
                recyclerView?.layoutManager = layoutManager
                val adapterRecyclerView: RecyclerView?
                val adapterBinding = binding
                adapterRecyclerView = if (adapterBinding != null) adapterBinding.recyclerView else null
                adapterRecyclerView?.adapter = adapter
                // The adapter config is read from the view model on every update rather than
                // stored here.
                adapter?.updateItems(items, redemptionsViewModel.adapterConfig)
            } else {
                adapter?.updateItems(items, redemptionsViewModel.adapterConfig)
            }
        }
    }

    fun showAuthorizationDialog() {
        val activity = requireActivity()
        val authorizationDialogFragment = AuthorizationDialogFragment()
        authorizationDialogFragment.show(
            activity.getSupportFragmentManager(),
            "AuthorizationDialog"
        )
    }

    /**
     * Null selections are ignored. Otherwise the choice is stored in the shared view model before
     * navigation starts.
     */
    override fun onRedemptionSelected(redemption: RedemptionItem?) {
        if (redemption == null) {
            return
        }
        redemptionsViewModel.selectRedemption(redemption)
        NavigationHelper.navigate(
            NavHostFragment.findNavController(this),
            R.id.action_global_redemptionDetails, "redemptions/details"
        )
    }
}
