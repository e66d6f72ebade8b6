/*
 * Shows a modal whose body text is built from the user's points balance and then writes true to
 * the shared view model's tracking delegate. onCreateView inflates the binding. onViewCreated
 * fills the text and wires both buttons, each of which only dismisses the dialog. onStart sizes
 * the window to 95% of the screen width on a transparent background. onDialogCleanup detaches the
 * listeners again.
 */
package com.brisania.lr_android.ui.dialogs

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import common.CurrencyFormatter
import common.sessionData
import o.NumberFormatter
import common.PointChangeNoticeModalBinding
import core.formatString
import androidx.core.content.ContextCompat

/**
 * Dialog notifying the user of a change to their points.
 */
class PointChangeNoticeModal : BaseDialogFragment<PointChangeNoticeModalBinding>() {
    /**
     * Scoped to the host activity, so the balance, session data and tracking delegate are the same
     * instance the activity and its other fragments use.
     */
    private val viewModel: AnalyticsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PointChangeNoticeModalBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The text is set only while a context is available. The balance is formatted for the
        // session's home country and passed in five slots, with winMax sixth, in the order the
        // string resource expects.
        context?.let { context ->
            val balance = CurrencyFormatter.format(viewModel.pointsBalance, viewModel.sessionData.homeCountry)
            val winMax = NumberFormatter.format(75000)
            binding?.bodyText?.text = formatString(
                context,
                R.string.point_change_notice_modal_body,
                balance,
                balance,
                balance,
                balance,
                balance,
                winMax
            )
        }

        binding?.apply {
            dismissButton?.setOnClickListener { close() }
            confirmButton?.setOnClickListener { confirm() }
        }

        // This runs on every view creation, including when the view is recreated.
        viewModel.trackingDelegate.write(true)
    }

    /**
     * Clearing the listeners stops the click lambdas from holding this fragment after cleanup.
     */
    override fun onDialogCleanup() {
        binding?.apply {
            dismissButton?.setOnClickListener(null)
            confirmButton?.setOnClickListener(null)
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = currentDialog()
        // 95% of the screen width
        val screenWidth = (resources.displayMetrics.widthPixels * 0.95).toInt()

        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        context?.let { context ->
            dialog?.window?.let {
                val color = ContextCompat.getColor(context, R.color.transparent)
                val drawable = ColorDrawable(color)
                it.setBackgroundDrawable(drawable)
            }
        }

        // For a 1080 px wide screen, 1080 * 0.95 = 1026.0 truncates to 1026 px, and the height
        // wraps the content.
        dialog?.window?.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * The isAdded check ignores clicks that arrive after the fragment has left its activity.
     */
    private fun close() {
        if (isAdded) {
            dismissDialog()
        }
    }

    private fun confirm() {
        if (isAdded) {
            dismissDialog()
        }
    }
}
