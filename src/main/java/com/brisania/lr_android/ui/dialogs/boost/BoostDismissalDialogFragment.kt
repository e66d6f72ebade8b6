/*
 * Asks the user to confirm dismissing a boost. Each time the view is created, it logs a viewed
 * event with boostId and boostKey through the activity-scoped AnalyticsViewModel. Cancel only
 * closes the dialog, while confirm closes it and then runs onDismiss. Callers set the three public
 * properties before the view is created, and onDialogCleanup clears the click listeners and
 * onDismiss.
 */
package com.brisania.lr_android.ui.dialogs.boost

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.dialogs.BaseDialogFragment
import com.brisania.rewarded_play.R
import androidx.core.content.ContextCompat
import common.DialogBoostDismissalBinding
import common.AnalyticsViewModel

class BoostDismissalDialogFragment : BaseDialogFragment<DialogBoostDismissalBinding>() {

    var boostId: String? = null
    var boostKey: String? = null
    var onDismiss: (() -> Unit)? = null
    private val viewModel: AnalyticsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogBoostDismissalBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The viewed event is sent again on every view creation, and an id or key that was never
        // set goes into the event properties as null.
        super.onViewCreated(view, savedInstanceState)

        // Track modal viewed
        viewModel.trackEvent(
            eventName = "bc_dismissal_modal_viewed",
            eventType = "boost",
            properties = hashMapOf(
                "id" to boostId,
                "k1" to boostKey
            )
        )

        // Cancel button - dismiss modal only
        binding?.cancelButton?.setOnClickListener { dismiss() }

        // Agree button - dismiss modal and invoke the callback
        binding?.confirmButton?.setOnClickListener { dismissAndNotify() }
    }

    override fun onDialogCleanup() {
        binding?.cancelButton?.setOnClickListener(null)
        binding?.confirmButton?.setOnClickListener(null)
        onDismiss = null
    }

    override fun onStart() {
        super.onStart()
        // 95% screen width with auto height
        val dialog = dialog
        val widthPercentage = 0.95
        // For example, a 1080 px wide display gives 1080 × 0.95 = 1026.0, which truncates to 1026
        // px.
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
        // An outside tap cancels the dialog without calling onDismiss; only the confirm button
        // runs it.
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * Dismisses the dialog and invokes the dismissal callback.
     */
    private fun dismissAndNotify() {
        dismiss()
        // Runs after dismissal is requested, and does nothing if onDismiss was never set or has
        // already been cleared by onDialogCleanup.
        onDismiss?.invoke()
    }
}
