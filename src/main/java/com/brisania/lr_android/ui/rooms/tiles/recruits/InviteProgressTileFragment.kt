/*
 * Shows an invite-progress tile: a title with formatted earnings and the completed-recruit count,
 * a subtitle with the total recruit count, a button whose label depends on cheer state, and a grid
 * of recruit slots. Both view models are scoped to the activity, so the tile reads state shared
 * with the activity and its other fragments. onCreateView must run first because every later step
 * goes through the binding. onViewCreated fills the texts, then builds the grid from the tracker's
 * current value, which is read once and not observed.
 */
package com.brisania.lr_android.ui.rooms.tiles.recruits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import o.NumberFormatter as AmountFormatter
import common.InviteProgressAdapter
import common.InviteProgressTileBinding
import common.InviteViewModel
import com.brisania.lr_android.viewmodels.RecruitViewModel
import o.TextFormatter

class InviteProgressTileFragment : BaseFragment<InviteProgressTileBinding>() {

    private val inviteViewModel by activityViewModels<InviteViewModel>()
    private val recruitViewModel by activityViewModels<RecruitViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InviteProgressTileBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets data-bound expressions in the layout update while this
        // fragment is alive.
        binding?.lifecycleOwner = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.title?.text = TextFormatter.format(
            requireContext(),
            R.string.You_earned_in_gift_cards,
            AmountFormatter.formatAmount(inviteViewModel.getEarnings()),
            recruitViewModel.getCompletedRecruits()
        )
        binding?.subtitle?.text = TextFormatter.format(
            requireContext(),
            R.string.of_your_friends_have_installed,
            recruitViewModel.getRecruitCount()
        )
        // The button is made visible only in the cheer branch; otherwise it keeps whatever
        // visibility the layout gives it.
        if (shouldShowCheer()) {
            binding?.button?.visibility = View.VISIBLE
            binding?.button?.text = getText(R.string.send_a_cheer)
        } else {
            binding?.button?.text = getText(R.string.see_wins)
        }
        populateRecruitList()
    }

    /**
     * Uses viewLifecycleOwner, so it must only be called after the view exists; otherwise the
     * access throws. Step index is 1 when a cheer is available or pending, else 2.
     */
    fun observeStepIndex() {
        val tabPosition = when {
            shouldShowCheer() -> 1
            else -> 2
        }
        recruitViewModel.getTabController()
            .observe(viewLifecycleOwner) { it?.setStepIndex(tabPosition) }
    }

    private fun populateRecruitList() {
        val isDarkTheme = AmountFormatter.formatAmount(inviteViewModel.getEarnings())
        // With five columns, the capacities of 10, 20 and 30 used below fill exactly two, four or
        // six rows.
        binding?.recyclerView?.layoutManager = GridLayoutManager(requireContext(), 5)

        // If list is empty, display empty state
        if(recruitViewModel.tracker.value?.recruits.isNullOrEmpty()){
            // A null tracker, null list or empty list all give ten empty slots with nothing
            // completed.
            binding?.recyclerView?.adapter =
                InviteProgressAdapter(
                    recruitCount = 10,
                    completedRecruitCount = 0,
                    isDarkTheme
                )
            return
        }

        // A recruit counts as completed at progress 100 or more; null progress counts as 0.
        var completedCount = 0
        recruitViewModel.tracker.value?.recruits?.forEach {
            if((it.recruitmentProgress?.toInt() ?: 0) >= 100){
                completedCount++
            }
        }

        // Slot capacity steps with list size: 7 recruits give 10 slots, 15 give 20, and 25 or even
        // 40 give 30, so capacity never exceeds 30.
        recruitViewModel.tracker.value?.recruits?.size?.let { recruits ->
            when {
                recruits < 10 -> {
                    binding?.recyclerView?.adapter =
                        InviteProgressAdapter(
                            recruitCount = 10,
                            completedRecruitCount = completedCount,
                            isDarkTheme
                        )
                }
                recruits in 10..19 -> {
                    binding?.recyclerView?.adapter =
                        InviteProgressAdapter(
                            recruitCount = 20,
                            completedRecruitCount = completedCount,
                            isDarkTheme)
                }
                else -> {
                    binding?.recyclerView?.adapter =
                        InviteProgressAdapter(
                            recruitCount = 30,
                            completedRecruitCount = completedCount,
                            isDarkTheme)
                }
            }
        }
    }

    /**
     * True when a cheer is either available or already pending.
     */
    private fun shouldShowCheer(): Boolean {
        return recruitViewModel.isCheerAvailable() || recruitViewModel.isCheerPending()
    }
}
