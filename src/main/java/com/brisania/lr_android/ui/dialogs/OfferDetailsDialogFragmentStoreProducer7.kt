/*
 * Returns the hosting activity's ViewModelStore, so its view models outlive this dialog.
 */
package com.brisania.lr_android.ui.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class OfferDetailsDialogFragmentStoreProducer7(private val fragment: Fragment): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity throws unless the fragment is attached.
        return fragment.requireActivity().viewModelStore
    }
}
