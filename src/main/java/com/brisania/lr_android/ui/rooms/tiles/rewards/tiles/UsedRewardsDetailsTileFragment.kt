/*
 * Shows a list of redemption records taken from the fragment's arguments or saved state, switching
 * the binding between an empty-state flag and a visible list. onViewCreated reads the serialized
 * list and passes it to setRedemptions, which refreshes the existing adapter or builds one on
 * first use. Tapping an item stores it in the activity-scoped view model and then navigates to the
 * redemption details destination. releaseViews drops the adapter and detaches it from the
 * RecyclerView before the base release runs.
 */
package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import androidx.navigation.fragment.NavHostFragment
import app.NavigationHelper
import common.RedemptionClickListener
import o.RedemptionHistoryAdapter as RedemptionsAdapter
import o.RedemptionViewModel as RedemptionsViewModel
import o.SingleTapDetailsDialogFragment
import com.brisania.lr_android.ui.rooms.tiles.onboarding_steps.SpacingItemDecoration
import o.TwoStatePreference

class UsedRewardsDetailsTileFragment : BaseFragment<SingleTapDetailsDialogFragment>() {

    /**
     * Null until createAdapter runs with a live context, and cleared in releaseViews;
     * setRedemptions uses it to choose between updating and creating.
     */
    private var adapter: RedemptionsAdapter? = null

    /**
     * Scoped to the hosting activity, so the selected redemption is shared with other fragments of
     * that activity.
     */
    private val viewModel: RedemptionsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SingleTapDetailsDialogFragment.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments win; saved state is read only when no arguments were supplied.
        val bundle: Bundle? = arguments ?: savedInstanceState
        // The typed getSerializable overload exists only from API 33, so older versions use the
        // untyped call.
        val redemptions: ArrayList<TwoStatePreference>? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            bundle?.getSerializable("bundle_redemptions_list") as ArrayList<TwoStatePreference>?
        } else {
            bundle?.getSerializable("bundle_redemptions_list", ArrayList::class.java) as ArrayList<TwoStatePreference>?
        }
        // A missing list becomes empty, which shows the empty state.
        setRedemptions(redemptions ?: arrayListOf())
    }

    override fun releaseViews() {
        adapter = null
        // Assigning the now-null field detaches the old adapter from the RecyclerView.
        binding?.recyclerView?.adapter = adapter
        super.releaseViews()
    }

    fun setRedemptions(redemptions: List<TwoStatePreference>) {
        if (redemptions.isEmpty()) {
            binding?.visibleFlag = true
            binding?.listVisible = false
        } else {
            val redemptionsAdapter = adapter
            if (redemptionsAdapter != null) {
                redemptionsAdapter.updateItems(redemptions)
                binding?.visibleFlag = false
                binding?.listVisible = true
            } else {
                // If no context is attached, createAdapter does nothing and neither flag changes.
                createAdapter(redemptions)
            }
        }
    }

    private fun createAdapter(redemptions: List<TwoStatePreference>) {
        context?.let { ctx ->
            val adapter = RedemptionsAdapter(ctx, object : RedemptionClickListener {
                override fun onRedemptionClicked(preference: TwoStatePreference?) {
                    preference?.let {
                        viewModel.selectRedemption(it)
                        NavigationHelper.navigate(
                            NavHostFragment.findNavController(this@UsedRewardsDetailsTileFragment),
                            R.id.action_global_redemptionDetails,
                            "redemptions/details"
                        )
                    }
                }
            })
            binding?.visibleFlag = false
            binding?.listVisible = true
            // Stored before the items are loaded, so the next setRedemptions call takes the
            // updateItems path.
            this@UsedRewardsDetailsTileFragment.adapter = adapter
            adapter.update(redemptions, viewModel.defaultViewModelCreationExtras)
            binding?.recyclerView?.let {
                // The count check stops a second adapter creation on the same RecyclerView from
                // adding the spacing twice.
                if (it.itemDecorationCount == 0) it.addItemDecoration(SpacingItemDecoration(10, 10, 0, 0))
                it.adapter = adapter
            }
        }
    }

    companion object
}
