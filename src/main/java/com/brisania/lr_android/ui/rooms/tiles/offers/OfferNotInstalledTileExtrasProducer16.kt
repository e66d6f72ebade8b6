/*
 * Supplies CreationExtras for building a view model: the given producer's result when one is
 * passed, otherwise the host activity's defaults.
 */
package com.brisania.lr_android.ui.rooms.tiles.offers

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class OfferNotInstalledTileExtrasProducer16(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * The activity is consulted only when extrasProducer is null, and requireActivity throws if
     * the fragment is detached at that moment.
     */
    override fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
