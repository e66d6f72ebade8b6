/*
 * Lazily returns the host activity's ViewModelStore, so view models kept there belong to the
 * activity.
 */
package com.brisania.lr_android.ui.rooms.tiles.offers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProducer2(private val fragment: Fragment) :
    Lambda<ViewModelStore?>(0), Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException while the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
