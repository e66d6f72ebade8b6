/*
 * Supplies the hosting activity's ViewModelStore, so resulting view models are scoped to that
 * activity.
 */
package com.brisania.lr_android.ui.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class OfferStoreProducer(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
