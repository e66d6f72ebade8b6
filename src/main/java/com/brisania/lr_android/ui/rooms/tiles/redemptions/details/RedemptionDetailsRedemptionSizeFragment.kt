/*
 * Shows the chosen size of the redemption currently selected in the activity-scoped
 * RedemptionViewModel. onCreateView inflates the layout and hands the binding to setBinding;
 * onViewCreated then starts observing, and each non-null selection goes through updateSizeText
 * into binding.sizeText. The binding must be set before observing, because the observer writes to
 * it.
 */
package com.brisania.lr_android.ui.rooms.tiles.redemptions.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseBindingFragment
import com.brisania.lr_android.viewmodels.RedemptionViewModel
import com.brisania.rewarded_play.R
import o.TwoStatePreference as Redemption
import u3.RedemptionDetailsRedemptionSizeFragmentBinding

class RedemptionDetailsRedemptionSizeFragment : BaseBindingFragment<RedemptionDetailsRedemptionSizeFragmentBinding>() {
    private val redemptionViewModel: RedemptionViewModel by activityViewModels()

    // PRIVATE METHODS

    private fun updateSizeText(redemption: Redemption) {
        // Default to 'One Size'
        var sizeText = getString(R.string.one_size)

        // The chosen size is used only when the data lists more than one size: with sizes
        // ["S","M"] and size "M" the text is built from "M", but if size is null it falls back to
        // 'One Size'. Null data, null sizes or a single size keep the default.
        redemption.data?.sizes?.let { sizes ->
            if (sizes.size > 1) {
                sizeText = redemption.size ?: getString(R.string.one_size) // Since there are multiple sizes, use the redemption's chosen size
            }
        }

        binding.sizeText = getString(R.string.redemption_details_size_formatted, sizeText)
    }

    // OBSERVERS

    private fun observeRedemption() {
        // Tied to viewLifecycleOwner, so updates stop when this fragment's view is destroyed.
        redemptionViewModel.getSelectedRedemptionLiveData().observe(viewLifecycleOwner) { onRedemptionChanged(it) }
    }

    // EVENTS

    private fun onRedemptionChanged(newValue: Redemption?) {
        // A null selection is ignored, leaving the last text in place.
        newValue?.let {
            updateSizeText(it)
        }
    }

    // OVERRIDDEN METHODS

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: RedemptionDetailsRedemptionSizeFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_redemption_details_redemption_size_tile, container, false)
        setBinding(binding)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeRedemption()
    }
}
