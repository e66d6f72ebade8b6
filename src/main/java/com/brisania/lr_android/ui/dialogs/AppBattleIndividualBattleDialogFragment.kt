/*
 * Shows a full-screen dialog over a dimmed background, with a close button that notifies an
 * optional dismissListener and then dismisses. onCreateView stores the binding and onViewCreated
 * wires the button. onStart sizes and tints the window each time the dialog starts, and
 * onDialogCleanup unhooks the button before the base cleanup.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brisania.rewarded_play.R

import shared.AppBattleIndividualBattleDialogBinding
import androidx.core.content.ContextCompat

class AppBattleIndividualBattleDialogFragment : BaseDialogFragment<AppBattleIndividualBattleDialogBinding>() {

    var dismissListener: DismissListener? = null

    interface DismissListener {
        fun onDismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return AppBattleIndividualBattleDialogBinding.inflate(inflater, container)
            .also { binding = it }
            .root
    }

    override fun onStart() {
        super.onStart()

        // Ensure the dialog fills the whole screen
        val dialog = dialog
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        context?.let { ctx ->
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(ctx, R.color.transparent_dark))
            )
        }

        // Touching outside cancels the dialog without passing through the close button, so
        // dismissListener is not called on that path.
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)

        binding?.closeButton?.setOnClickListener {
            dismissListener?.onDismiss()
            dismissDialog()
        }
    }

    override fun onDialogCleanup() {
        // Removing the click listener drops the lambda's hold on this fragment before the base
        // cleanup runs.
        binding?.closeButton?.setOnClickListener(null)
        super.onDialogCleanup()
    }
}
