package com.brisania.lr_android.ui.dialogs.boost

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import com.brisania.lr_android.ui.dialogs.BaseDialogFragment
import com.brisania.rewarded_play.R
import common.BoostRewards
import androidx.core.content.ContextCompat
import common.DialogBoostChallengeCompletionBinding
import common.StyledTextFormatter
import java.util.Locale

class BoostChallengeCompletionDialogFragment : BaseDialogFragment<DialogBoostChallengeCompletionBinding>() {

    /**
     * A fun interface lets callers pass a lambda.
     */
    fun interface OnConfirmListener {
        fun onConfirm()
    }

    /**
     * Cleared in onDialogCleanup, so it must be set again for each new view.
     */
    var listener: OnConfirmListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogBoostChallengeCompletionBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Body text with the reward amount filled in
        context?.let { ctx ->
            val bodyText = ctx.getString(R.string.boost_completion_modal_body)
            binding?.bodyText?.text =
                StyledTextFormatter.format(bodyText, ctx, arrayOf(BoostRewards.getRewardAmount()))
            // Upper-casing uses the device's default locale.
            binding?.viewRewardsButton?.text =
                ctx.getString(R.string.view_my_earned_rewards).uppercase(Locale.getDefault())
        }

        // Button click handlers
        binding?.primaryButton?.setOnClickListener {
            // Clicks that arrive after the fragment is detached are ignored.
            if (isAdded) {
                dismissDialog()
            }
        }

        // The rewards button notifies the listener before closing
        binding?.viewRewardsButton?.setOnClickListener {
            confirmAndDismiss()
        }

        binding?.backgroundView?.setOnClickListener {
            if (isAdded) {
                dismissDialog()
            }
        }
    }

    /**
     * Nulling the listener drops the reference to the caller once the dialog is torn down.
     */
    override fun onDialogCleanup() {
        listener = null
        binding?.primaryButton?.setOnClickListener(null)
        binding?.viewRewardsButton?.setOnClickListener(null)
        binding?.backgroundView?.setOnClickListener(null)
    }

    override fun onStart() {
        super.onStart()
        // 95% screen width with auto height
        val dialog = dialog
        val widthPercentage = 0.95
        // For example, a 1080 px wide screen gives 1080 × 0.95 = 1026 px.
        val width = (resources.displayMetrics.widthPixels * widthPercentage).toInt()

        context?.let { ctx ->
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(ctx, R.color.transparent))
            )
        }

        dialog?.window?.setLayout(
            width,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * Notifies the listener while the fragment is still attached.
     */
    private fun notifyIfAdded() {
        if (isAdded) {
            listener?.onConfirm()
        }
    }

    /**
     * Confirms the challenge completion and closes the dialog.
     */
    private fun confirmAndDismiss() {
        // The listener is notified before dismissDialog, while the fragment is still attached.
        if (isAdded) {
            notifyIfAdded()
            dismissDialog()
        }
    }
}
