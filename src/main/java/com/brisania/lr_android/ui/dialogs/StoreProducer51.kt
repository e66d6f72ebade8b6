/*
 * Returns the hosting activity's view-model store, so view models taken from it are shared at
 * activity scope; it throws when detached.
 */
package com.brisania.lr_android.ui.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class StoreProducer51(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
