/*
 * Shows a full-screen dialog with memory figures taken from the memory helper of the
 * activity-scoped MemoryViewModel. onCreateView only inflates the layout. onStart reads the values
 * and writes them into the binding, so the figures are read again each time the dialog starts.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.brisania.rewarded_play.R
import o.DialogMemoryUsageInfoBinding
import common.MemoryViewModel

/**
 * Dialog fragment displaying memory usage information.
 * Shows total memory available, current usage, and usage percentage with a progress indicator.
 */
class MemoryUsageInfoDialog : Hilt_MemoryUsageInfoDialog<DialogMemoryUsageInfoBinding>() {
    private val viewModel : MemoryViewModel by activityViewModels()
     override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This background is replaced in onStart by the translucent dark color.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.rectangle_background)
        binding = DataBindingUtil.inflate<DialogMemoryUsageInfoBinding>(inflater, R.layout.dialog_memory_usage_info, container, false)
        return binding!!.root
    }
     override fun onStart() {
        super.onStart()
        
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        
        context?.let { context ->
            val transparentBlackBackground = ContextCompat.getColor(context, R.color.transparent_dark)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(transparentBlackBackground))

            // Both figures come from the same helper, and the percentage below divides the first
            // result by the second.
            val total = this@MemoryUsageInfoDialog.viewModel.memoryHelper().totalMemory(context)
            val used = this@MemoryUsageInfoDialog.viewModel.memoryHelper().usedMemory(context)

            binding?.memoryTotalTextView?.text = getString(R.string.memory_used, used, total)

            // Float division keeps the fraction: used 1536 and total 4096 give 0.375 * 100 = 37.5,
            // which toInt truncates to 37. That value is shown as "%37" and set as the progress. A
            // zero total yields NaN or Infinity, which toInt turns into 0 or Int.MAX_VALUE.
            val perc = (used.toFloat()/total.toFloat() * 100).toInt()
            binding?.memoryPercUsedValue?.text = "%${perc}"
            binding?.memoryPercUsedProgress?.progress = perc
        }
    }
}
