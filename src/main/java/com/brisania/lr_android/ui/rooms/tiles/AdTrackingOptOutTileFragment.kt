/*
 * Shows an ad-tracking disclosure tile whose layout calls back into this fragment through
 * AdTrackingListener. When disclosureShown is not set, creating the view fills in the image
 * description and logs a view event through the activity-scoped analytics view model. The turn-on
 * action opens the turn-on tracking screen, and dismissal detaches the fragment from the binding.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import o.AdTrackingBinding
import o.AdTrackingListener
import common.AnalyticsViewModel as AdTrackingViewModel
import app.NavigationHelper
import com.brisania.lr_android.ui.rooms.navigateTo

class AdTrackingOptOutTileFragment : BaseFragment<AdTrackingBinding>(), AdTrackingListener {

    private val viewModel: AdTrackingViewModel by activityViewModels()
    private val getViewModel: AdTrackingViewModel
        get() = viewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AdTrackingBinding.inflate(inflater, container, false)
        // This lets the layout invoke onTurnOnClicked and onDismissed.
        binding?.listener = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(!disclosureShown.get()){
            showAdTrackingImage()
            getViewModel.trackEvent("advertising_id_disabled_view_showed", eventParams())
        }
    }

    override fun onDismissed() {
        // After this the binding holds no reference to the fragment, so its clicks no longer reach
        // it.
        binding?.listener = null
    }

    private fun showAdTrackingImage() {
        // This is skipped when the fragment has no context, which leaves imageDescription unset.
        context?.let {
            binding?.imageDescription = it.getString(R.string.ad_tracking_image)
        }
    }

    override fun onTurnOnClicked() {
        navigateToTurnOnTracking()
    }

    private fun navigateToTurnOnTracking(){
        NavigationHelper.navigateTo(findNavController(), R.id.action_global_turnOnTrackingFragment, "turnOnAdTracking")
    }
}
