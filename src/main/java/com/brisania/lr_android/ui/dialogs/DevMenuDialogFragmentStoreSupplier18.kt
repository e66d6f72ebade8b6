/*
 * Supplies the host activity's ViewModelStore, so a ViewModel obtained through it is shared with
 * the activity rather than scoped to this fragment.
 */
package com.brisania.lr_android.ui.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DevMenuDialogFragmentStoreSupplier18(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
