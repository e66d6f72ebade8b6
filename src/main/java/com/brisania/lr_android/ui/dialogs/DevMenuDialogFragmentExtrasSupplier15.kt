/*
 * Supplies ViewModel creation extras on demand, taking them from the given producer when one
 * exists and otherwise from the host activity's defaults.
 */
package com.brisania.lr_android.ui.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DevMenuDialogFragmentExtrasSupplier15(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * A null producer falls through to the activity, and requireActivity throws
     * IllegalStateException if the fragment is not attached.
     */
    override fun invoke() =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
