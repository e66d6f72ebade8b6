/*
 * Shows a full-screen informational dialog about install approval and logs a view event when its
 * view is created. The confirm and dismiss buttons both just dismiss it, and a tap outside cancels
 * it. The window is sized and tinted in onStart, once the dialog exists, and onDialogCleanup
 * clears both button listeners.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.rewarded_play.R
import androidx.core.content.ContextCompat
import common.AnalyticsViewModel
import o.InstallApprovalInfoBinding

class InstallApprovalInfoModal : BaseDialogFragment<InstallApprovalInfoBinding>() {

    /**
     * Scoped to the host activity, so the event goes to the same instance that the activity and
     * its other fragments share.
     */
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        analyticsViewModel.logEvent("install_approval_info_modal_viewed")

        binding?.confirmButton?.setOnClickListener { dismiss() }

        binding?.dismissButton?.setOnClickListener { dismiss() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InstallApprovalInfoBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        
        // The background tint and tap-outside cancel are applied only while a context is attached;
        // a null context skips both.
        context?.let { ctx ->
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(ctx, R.color.transparent_dark))
            )
            
            dialog?.setCanceledOnTouchOutside(true)
        }
    }

    override fun onDialogCleanup() {
        binding?.confirmButton?.setOnClickListener(null)
        binding?.dismissButton?.setOnClickListener(null)
    }
}
