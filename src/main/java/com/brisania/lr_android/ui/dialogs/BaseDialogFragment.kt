package com.brisania.lr_android.ui.dialogs

import android.app.Dialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import common.DialogViewModel

open class BaseDialogFragment<T: ViewDataBinding> : DialogFragment() {

    /**
     * Null before onCreateView and after onDestroyView.
     */
    protected var binding: T? = null

    // The dialog this fragment shows; null before it is created and after it is torn down.
    fun currentDialog(): Dialog? = dialog

    // Dismisses the dialog this fragment shows; the fragment goes with it.
    open fun dismissDialog() {
        dialog?.dismiss()
    }

    // Called before the binding is unbound and released.
    open fun onDialogCleanup() {}

    // The activity's count of dialogs on screen: a dialog shows from onStart to onStop.
    private val dialogViewModel: DialogViewModel by activityViewModels()

    override fun onStart() {
        super.onStart()
        if (showsDialog) dialogViewModel.visibleCount++
    }

    override fun onStop() {
        if (showsDialog) dialogViewModel.visibleCount--
        super.onStop()
    }

    override fun onDestroyView() {
        // Runs first so subclasses still see the binding.
        onDialogCleanup()
        if (binding != null) {
            binding?.unbind()
            binding = null
        }
        super.onDestroyView()
    }

}
