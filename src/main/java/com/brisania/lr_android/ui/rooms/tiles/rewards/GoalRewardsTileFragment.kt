/*
 * Shows a rewards goal tile driven by three view models shared with the host activity. Once the
 * view exists, it observes the selected prize to swap the goal content and a progress view, and
 * observes tile data to set the binding's canRedeem flag through SessionRules.checker. The reward
 * button opens a ForkDialogFragment menu that reports back to this fragment. Redeem selection
 * navigates only when a prize is set. releaseViews undoes the observers and the click listener set
 * up here.
 */
package com.brisania.lr_android.ui.rooms.tiles.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.dialogs.ForkDialogFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import app.GoalRewardsTileBinding
import app.ItemSelectionListener
import app.RewardsNavigationViewModel
import app.SessionRules
import o.TileRewardViewModel
import o.OnItemClickListener as ForkDialogListener
import com.brisania.lr_android.viewmodels.RewardsViewModel as GoalViewModel
import app.NavigationHelper

class GoalRewardsTileFragment : BaseFragment<GoalRewardsTileBinding>(),
    ItemSelectionListener, ForkDialogListener {

    /**
     * Scoped with activityViewModels, so these models outlive this fragment's view and are shared
     * with anything else in the same activity.
     */
    private val goalViewModel: GoalViewModel by activityViewModels()

    private val roomViewModel: TileRewardViewModel by activityViewModels()

    private val navigationViewModel: RewardsNavigationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GoalRewardsTileBinding.inflate(inflater, container, false).apply {
            // The intro flag is read once, at inflation, so later changes to it do not reach this
            // binding.
            showIntro = navigationViewModel.shouldShowIntro()
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeGoalData()
        setClickListener()
    }

    override fun releaseViews() {
        goalViewModel.selectedPrizeLiveData.removeObservers(viewLifecycleOwner)
        roomViewModel.tileData.removeObservers(viewLifecycleOwner)
        binding?.rewardButton?.setOnClickListener(null)
    }

    private fun setClickListener() {
        binding?.rewardButton?.setOnClickListener {
            openMenu(it)
        }
    }

    /* observing goal data and room state */
    private fun observeGoalData() {
        goalViewModel.selectedPrizeLiveData.observe(viewLifecycleOwner) {
            // A non-null prize shows the goal container and hides the progress view; null does the
            // reverse.
            if (it != null) {
                binding?.goalContainer?.visibility = View.VISIBLE
                binding?.progressView?.visibility = View.GONE
            } else {
                binding?.goalContainer?.visibility = View.GONE
                binding?.progressView?.visibility = View.VISIBLE
            }
        }

        roomViewModel.tileData.observe(viewLifecycleOwner) { state ->
            binding?.let {
                // canRedeem becomes true only when the state is non-null and the checker returns
                // exactly 2; a null state or any other result gives false.
                it.canRedeem =
                    state?.let {
                        SessionRules.checker.checkResult(
                            it,
                            navigationViewModel.hostActivity,
                            navigationViewModel.activityResultRegistry,
                            navigationViewModel.activityExtras
                        ) == 2
                    } ?: false
            }
        }
    }

    private fun openMenu(view: View) {
        activity?.let {
            // The fragment passes itself as the listener, so a menu selection comes back through
            // onItemClick.
            ForkDialogFragment(
                "menu/rewards_room_goal_menu_items.json",
                "",
                false,
                this
            ).show(
                it.supportFragmentManager,
                "ListDialogFragment"
            )
        }
    }

    /* handles the fork dialog menu item click */
    override fun onItemClick(value: String) {
        // Only value "1" has an effect, revealing the unlock container; other values are ignored,
        // and nothing here hides it again.
        when (value) {
            "1" -> {
                binding?.unlockContainer?.visibility = View.VISIBLE
            }
        }
    }

    /* opens the redemption screen once goal data is available */
    override fun onRedeemSelected() {
        // With no selected prize this does nothing, so a redeem tap before a prize is set is
        // dropped.
        goalViewModel.selectedPrizeLiveData.value?.let {
            NavigationHelper.navigate(
                findNavController(),
                R.id.action_global_redemptionFragment,
                "redemption"
            )
        }
    }

}
