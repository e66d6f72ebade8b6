/*
 * Shows an informational dialog whose confirm and cancel buttons both just dismiss it.
 * onCreateView inflates the view binding into the base class's binding field, and every later step
 * reaches it through safe calls, so a null binding skips that step. onStart runs once the dialog
 * window exists. It makes the window background transparent, sizes the window to most of the
 * screen width with content height, and lets a tap outside cancel the dialog. onDialogCleanup
 * removes the button listeners.
 */
package com.brisania.lr_android.ui.dialogs.boost

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.brisania.lr_android.ui.dialogs.BaseDialogFragment
import com.brisania.rewarded_play.R
import common.UnconfirmedAppInfoBinding

class UnconfirmedAppInfoDialog : BaseDialogFragment<UnconfirmedAppInfoBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UnconfirmedAppInfoBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.confirmButton?.setOnClickListener {
            dismiss()
        }
        binding?.cancelButton?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Clears both click listeners set in onViewCreated, so the buttons stop holding lambdas that
     * capture this fragment.
     */
    override fun onDialogCleanup() {
        binding?.confirmButton?.setOnClickListener(null)
        binding?.cancelButton?.setOnClickListener(null)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Takes 95% of the screen width, truncated to whole pixels; for example, 1080 px gives
        // 1026 px.
        val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        val context = context
        if (context != null && dialog != null) {
            val window = dialog.window
            if (window != null) {
                val color = ContextCompat.getColor(context, R.color.transparent)
                window.setBackgroundDrawable(ColorDrawable(color))
            }
        }
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true)
        }
    }
}
