package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import common.ErrorCallback
import o.RedemptionDetailsInstructionsFragment
import common.RedemptionViewModel
import common.RetryCallback
import common.RewardsErrorTileBinding

class RewardsErrorTileFragment : BaseFragment<RewardsErrorTileBinding>(), ErrorCallback, RetryCallback {

    private val errorViewModel by activityViewModels<RedemptionViewModel>()

    private var listener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val setupBinding = RewardsErrorTileBinding.inflate(inflater, container, false)
        setupBinding.setErrorCallback(this)
        setupBinding.setRetryCallback(this)
        setBinding(setupBinding)
        return binding?.root
    }

    /**
     * Callbacks are cleared before super releases the binding, so the binding no longer points
     * back at this fragment once the view is gone.
     */
    override fun releaseBinding() {
        binding?.setErrorCallback(null)
        binding?.setRetryCallback(null)
        super.releaseBinding()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * With no listener set, a retry tap has no effect.
     */
    override fun onRetryRequested() {
        listener?.onRetry()
    }

    override fun onButtonClicked() {
        // Does nothing while detached from an activity. Support info comes from the
        // activity-scoped view model shared with the activity's other fragments.
        activity?.let { RedemptionDetailsInstructionsFragment.openSupport(it, errorViewModel.getSupportInfo(), this) }
    }

    interface Listener {
        fun onRetry()
    }

}
