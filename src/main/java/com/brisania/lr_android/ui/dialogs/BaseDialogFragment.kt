package com.brisania.lr_android.ui.dialogs

import android.app.Dialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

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
