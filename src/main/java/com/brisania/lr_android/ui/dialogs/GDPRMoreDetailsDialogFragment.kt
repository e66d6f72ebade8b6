/*
 * Presents a full-screen GDPR details dialog over a dimmed background and records a view event
 * through the analytics view model that it shares with its host activity.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.brisania.rewarded_play.R
import common.GdprMoreDetailsBinding
import common.AnalyticsViewModel as MoreDetailsViewModel

class GDPRMoreDetailsDialogFragment : BaseDialogFragment<GdprMoreDetailsBinding>() {
    /**
     * The view model is scoped to the activity, so events go through the same instance that other
     * fragments of that activity obtain.
     */
    private val viewModel: MoreDetailsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = GdprMoreDetailsBinding.inflate(inflater, container, false)
        binding?.fragment = this

        return binding?.root!!
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        context?.let {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(
                ContextCompat.getColor(it, R.color.transparent_dark)))
        }
        dialog?.setCanceledOnTouchOutside(true)
        // This runs on every onStart, so the event is logged again each time the dialog becomes
        // visible, not just once.
        viewModel.logEvent("idc_more_details_viewed")
    }

    override fun dismissDialog() {
        dialog?.dismiss()
    }
}
