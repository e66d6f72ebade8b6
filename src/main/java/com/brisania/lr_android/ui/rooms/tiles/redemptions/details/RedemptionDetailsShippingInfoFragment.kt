/*
 * Shows the shipping method and tracking number of the redemption selected in the activity-scoped
 * view model. Observation starts in onViewCreated and is removed in releaseViews. Each non-null
 * emission is formatted through string resources and pushed into the binding's title and subtitle.
 */
package com.brisania.lr_android.ui.rooms.tiles.redemptions.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels

import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R

import com.brisania.lr_android.viewmodels.RedemptionViewModel as RedemptionDetailsViewModel
import misc.RedemptionShippingInfoBinding as RedemptionDetailsShippingInfoBinding

class RedemptionDetailsShippingInfoFragment : BaseFragment<RedemptionDetailsShippingInfoBinding>() {

    /**
     * The delegate is kept as a field, and the getter below reads its value on each access.
     */
    private val viewModelDelegate = activityViewModels<RedemptionDetailsViewModel>()

    private val viewModel: RedemptionDetailsViewModel
        get() = viewModelDelegate.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RedemptionDetailsShippingInfoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeShippingInfo()
    }

    override fun releaseViews() {
        viewModel.getSelectedRedemptionLiveData().removeObservers(viewLifecycleOwner)
    }

    private fun observeShippingInfo() {
        viewModel.getSelectedRedemptionLiveData().observe(viewLifecycleOwner) { redemptionPreference ->
            redemptionPreference?.let {
                // With no context the strings can't be resolved, so the update is skipped.
                context?.let { context ->
                    val shippingInfo = context.getString(R.string.shipping_method_formatted, it.shippingInfo)
                    val tracking = context.getString(R.string.tracking_number_formatted, it.tracking)

                    // Safe calls, because the binding may already be null once the views are
                    // released.
                    binding?.setTitle(shippingInfo)
                    binding?.setSubtitle(tracking)
                }
            }
        }
    }
}
