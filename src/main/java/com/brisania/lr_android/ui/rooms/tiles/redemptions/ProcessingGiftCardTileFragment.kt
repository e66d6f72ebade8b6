/*
 * Shows the view model's gift cards in a list and opens a details screen when one is tapped. The
 * view model is scoped to the activity, so its state is shared with the activity's other
 * fragments. onCreateView inflates the binding, and onViewCreated then starts observing. Each
 * emission rebuilds the list adapter, and releaseViews detaches the adapter and the observer.
 */
package com.brisania.lr_android.ui.rooms.tiles.redemptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import app.FragmentProcessingGiftCardTileBinding
import app.NavigationHelper as NavigationUtils
import app.GiftCardAdapter as ProcessingGiftCardAdapter
import o.TwoStatePreference as Redemption
import common.RedemptionClickListener
import com.brisania.lr_android.viewmodels.RedemptionViewModel as RedemptionsViewModel

class ProcessingGiftCardTileFragment: BaseFragment<FragmentProcessingGiftCardTileBinding>(), RedemptionClickListener {
    private val viewModel: RedemptionsViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentProcessingGiftCardTileBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so this assertion cannot fail.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeRedemptions()
    }

    override fun releaseViews() {
        binding?.recyclerView?.adapter = null
        viewModel.observableGiftCards().removeObservers(viewLifecycleOwner)
    }

    private fun observeRedemptions() {
        // Each change rebuilds the adapter from the view model's current list
        viewModel.observableGiftCards().observe(viewLifecycleOwner) { _ ->
            val giftCards = viewModel.currentGiftCards()
            // Without a context no adapter is built, and the list keeps its previous contents.
            context?.let {
                // Passing this routes item taps back to onRedemptionClicked.
                val adapt = ProcessingGiftCardAdapter(it, this)
                binding?.recyclerView?.adapter = adapt
                adapt.submit(giftCards, viewModel.listExtras())
            }
        }
    }

    override fun onRedemptionClicked(p0: Redemption?) {
        // A null item is ignored, so nothing is stored and no navigation happens.
        if (p0 != null) {
            viewModel.addRedemption(p0)
            NavigationUtils.navigate(
                findNavController(),
                R.id.action_HomeFragment_to_RedemptionDetailsFragment,
                "redemptions/details"
            )
        }
    }
}
