/*
 * Lists the user's past redemptions from the shared RedemptionViewModel in a RecyclerView. Each
 * emission of redemptionsLiveData builds a new RedemptionsAdapter holding that list and the
 * feature flags from MainViewModel. Tapping a row stores it as the selected redemption in the
 * shared view model and then navigates to the redemption details destination. Flag toggles in a
 * row are passed to MainViewModel.setFlag.
 */
package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.rooms.BaseBindingFragment
import com.brisania.lr_android.utils.NavigationHelper
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.lr_android.viewmodels.RedemptionViewModel
import com.brisania.rewarded_play.R
import k2.RedemptionsAdapter
import o.TwoStatePreference as Redemption
import u3.PastRewardsAuthTileFragmentBinding

class PastRewardsAuthTileFragment : BaseBindingFragment<PastRewardsAuthTileFragmentBinding>() {

    // Shared ViewModels
    private val redemptionViewModel: RedemptionViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    // PRIVATE METHODS

    private fun setupRedemptionList(redemptions: List<Redemption>) {
        // While the fragment has no context, this emission is dropped and the list is not rebuilt.
        context?.let { ctx ->
            val redemptionListener: RedemptionsAdapter.RedemptionListener = object : RedemptionsAdapter.RedemptionListener {
                override fun onRedemptionClicked(redemption: Redemption) {
                    // The selection is stored before navigating, so it is already held in the
                    // activity-scoped view model when the destination opens.
                    redemptionViewModel.setSelectedRedemption(redemption)
                    NavigationHelper.navigate(findNavController(), R.id.action_global_redemptionDetails, "redemptions/details")
                }

                override fun onFlagChanged(itemId: Int, isChecked: Boolean) {
                    mainViewModel.setFlag(itemId, isChecked)
                }
            }
            val redemptionsAdapter = RedemptionsAdapter(
                ctx,
                redemptionListener
            )
            redemptionsAdapter.setRedemptions(redemptions)
            // Flags are read once, when the adapter is built for this emission.
            redemptionsAdapter.setFeatureFlags(mainViewModel.getFeatureFlags())

            // A fresh adapter replaces the previous one on every emission rather than updating it.
            binding.recyclerView.adapter = redemptionsAdapter
        }
    }

    // OBSERVERS

    private fun observeRedemptions() {
        // Observed from onViewCreated, after setBinding, so setupRedemptionList can use binding;
        // viewLifecycleOwner stops delivery once the view is destroyed.
        redemptionViewModel.redemptionsLiveData.observe(viewLifecycleOwner) { onRedemptionsChanged(it) }
    }

    // EVENTS

    private fun onRedemptionsChanged(newValue: List<Redemption>) {
        setupRedemptionList(newValue)
    }

    // OVERRIDDEN METHODS

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = PastRewardsAuthTileFragmentBinding.inflate(inflater, container, false)
        setBinding(binding)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe the shared ViewModel for the user's past redeemed rewards
        observeRedemptions()
    }
}
