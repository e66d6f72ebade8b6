/*
 * Supplies the host activity's view model store whenever invoked.
 */
package com.brisania.lr_android.ui.signUpIn

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class StoreProducerD(private val fragment: Fragment) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        // View models kept here follow the activity's lifetime, not the fragment's.
        return fragment.requireActivity().viewModelStore
    }
}
