/*
 * Returns the host activity's ViewModelStore, so view models kept there are scoped to the
 * activity; the fragment must be attached.
 */
package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

class ActivityViewModelStoreProducer14(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
