/*
 * Returns the hosting activity's ViewModelStore, so view models kept there are scoped to the
 * activity rather than to this fragment.
 */
package com.brisania.lr_android.ui.rooms.tiles.offers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class OfferNotInstalledTileStoreProducer11(private val fragment: Fragment) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
