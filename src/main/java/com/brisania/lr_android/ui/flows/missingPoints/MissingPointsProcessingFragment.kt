/*
 * Shows the waiting screen of the missing-points flow while the result is pending.
 */
package com.brisania.lr_android.ui.flows.missingPoints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisania.lr_android.ui.rooms.BaseFragment
import o.AppDetailsIntent
import o.MissingPointsProcessingBinding
import o.TintHelper

class MissingPointsProcessingFragment : BaseFragment<MissingPointsProcessingBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = MissingPointsProcessingBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs a context to read the loading message. The message and the optionState view are
        // handed to TintHelper.tint; without a context or binding nothing happens.
        context?.let { context ->
            binding?.optionState?.let {
                TintHelper.tint(it, AppDetailsIntent.getLoadingMessage(context))
            }
        }
    }
}
