/*
 * Shows an error tile whose data binding sends two clicks back into this fragment: the error
 * button calls the host's Listener.onRetry, and the trouble link opens a support request list
 * built from the activity-scoped view model's support info. onCreateView gives the binding its
 * handlers, and releaseViews clears them before calling the base implementation.
 */
package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import o.RewardsCallback as ErrorCallback
import o.RedemptionDetailsInstructionsFragment
import o.RedemptionViewModel
import o.ErrorListener as RetryCallback
import o.RewardsErrorTileBinding

class RewardsErrorTileFragment : BaseFragment<RewardsErrorTileBinding>(), ErrorCallback, RetryCallback {

    private val errorViewModel by activityViewModels<RedemptionViewModel>()

    /**
     * Set by the host through setListener; until then, retry clicks do nothing.
     */
    private var listener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val setupBinding = RewardsErrorTileBinding.inflate(inflater, container, false)
        setupBinding.setErrorListener(this)
        setupBinding.setRewardsCallback(this)
        binding = setupBinding
        return binding?.root
    }

    override fun releaseViews() {
        binding?.setErrorListener(null)
        binding?.setRewardsCallback(null)
        super.releaseViews()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onErrorButtonClicked() {
        listener?.onRetry()
    }

    override fun onHavingTroubleClicked() {
        // Does nothing once the fragment has no activity.
        activity?.let { RedemptionDetailsInstructionsFragment.openRequestList(it, errorViewModel.getSupportInfo(), this) }
    }

    interface Listener {
        fun onRetry()
    }

}
