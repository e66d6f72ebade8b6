/*
 * Shows a reward tile whose layout is bound to this fragment and to a MainViewModel shared across
 * the host activity. Once the view exists, emptyState is raised when the view model's selected
 * reward name is empty. observeData passes each non-null page selector emission to select(2), and
 * navigateToMyPrize moves to the my-prize destination.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.DataObserver
import core.SelectRewardTileBinding as FragmentCongratulationsTileLayoutBinding
import app.navController
import com.brisania.lr_android.viewmodels.MainViewModel
import app.NavigationHelper
import o.ObservableFlag

class SelectRewardTileFragment : BaseFragment<FragmentCongratulationsTileLayoutBinding>(), DataObserver {

    /**
     * Activity-scoped, so every fragment of the same activity gets the same instance.
     */
    private val viewModel: MainViewModel by activityViewModels()

    val emptyState = ObservableFlag(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            FragmentCongratulationsTileLayoutBinding.inflate(
                inflater,
                container,
                false
            )
        binding?.lifecycleOwner = this
        binding?.setFragment(this)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once per view creation, so a later change to the selected reward name does not
        // update the flag.
        emptyState.set(viewModel.selectedRewardName().length == 0)
    }

    override fun observeData() {
        viewModel.pageSelector()
            .observe(viewLifecycleOwner) {
                it?.select(2)
            }
    }

    fun navigateToMyPrize() {
        NavigationHelper.navigate(
            navController(),
            R.id.action_HomeFragment_to_myPrizeFragment,
            "my_prize"
        )
    }
}
