/*
 * Returns the hosting activity's default ViewModel factory on each call. requireActivity throws if
 * the fragment is not attached at that moment.
 */
package com.brisania.lr_android.ui.rooms.tiles.offers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class OfferNotInstalledTileFactoryProducer(private val fragment: Fragment)  : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
