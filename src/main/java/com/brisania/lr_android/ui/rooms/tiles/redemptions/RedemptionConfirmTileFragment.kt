/*
 * Shows a redemption confirmation screen with an animation, binds the prize image from
 * activity-scoped redemption data, and submits the confirmation. Both view models are
 * activity-scoped, so their state is shared with other fragments of the host activity.
 * confirmRedemption shows progress, disables the button, then calls updateUserAttributes. Success
 * or error both navigate home while the fragment is still added; error first restores the button.
 */
package com.brisania.lr_android.ui.rooms.tiles.redemptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.lr_android.ui.rooms.tiles.show
import com.brisania.rewarded_play.R
import o.BindableValue
import o.ClickThrottle
import o.Logger
import o.Navigator
import o.RedemptionConfirmBinding
import o.RedemptionConfirmViewModel
import o.RedemptionDetailsInstructionsFragment
import o.RedemptionViewModel

class RedemptionConfirmTileFragment : BaseFragment<RedemptionConfirmBinding>() {

    /**
     * Activity-scoped and lazy, so the first value access needs the fragment attached and returns
     * the instance shared across the activity.
     */
    private val confirmViewModel: Lazy<RedemptionViewModel> = activityViewModels()
    private fun requireConfirmViewModel() = confirmViewModel.value

    private val redemptionViewModel: Lazy<RedemptionConfirmViewModel> = activityViewModels()
    private fun getRedemptionViewModel() = redemptionViewModel.value

    /**
     * Starts empty; observeImageUrl passes pref.prize?.image as is, so a missing prize or image is
     * set as null.
     */
    val imageUrl: BindableValue<String> = BindableValue("")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RedemptionConfirmBinding.inflate(inflater, container, false)
        binding?.contentView?.setAnimation(R.raw.gift_card_throw)
        // Lets binding expressions backed by LiveData update with this fragment's lifecycle.
        binding?.lifecycleOwner = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeImageUrl()
    }

    override fun releaseViews() {
        // Drops every observer tied to viewLifecycleOwner on this LiveData, including the one from
        // observeImageUrl.
        requireConfirmViewModel().redemptionLiveData.removeObservers(viewLifecycleOwner)
    }

    private fun observeImageUrl() {
        requireConfirmViewModel().redemptionLiveData.observe(viewLifecycleOwner, Observer { pref ->
            if (pref != null) {
                imageUrl.set(pref.prize?.image)
            }
        })
    }

    fun openInstructions() {
        // Passes the current value, which is null if nothing has been posted yet.
        RedemptionDetailsInstructionsFragment.show(requireActivity(), requireConfirmViewModel().redemptionLiveData.value, this)
    }

    fun confirmRedemption() {
        // A refused tryAcquire returns before any view changes.
        if (!ClickThrottle().tryAcquire(2500L)) {
            return
        }

        binding?.progressBar?.visibility = View.VISIBLE
        // Stays disabled to block repeat submits until onError re-enables it.
        binding?.confirmButton?.isEnabled = false

        getRedemptionViewModel().updateUserAttributes(object: RedemptionConfirmViewModel.Callback {
            override fun onSuccess() {
                // The callback can arrive after detachment, when findNavController cannot resolve
                // a controller.
                if (isAdded) {
                    Navigator.navigate(findNavController(), R.id.homeFragment)
                }
            }

            override fun onError() {
                binding?.progressBar?.visibility = View.INVISIBLE
                binding?.confirmButton?.isEnabled = true
                if (isAdded) {
                    // Here this is the Callback object, not the fragment.
                    Logger.logError(this, "Unable to update User Attributes")

                    Navigator.navigate(findNavController(), R.id.homeFragment)
                }
            }
        })

    }
}
