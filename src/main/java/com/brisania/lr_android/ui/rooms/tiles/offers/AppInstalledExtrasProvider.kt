/*
 * Supplies creation extras for a ViewModel: the given producer's extras when a producer exists,
 * otherwise the host activity's default extras, which requires the fragment to be attached.
 */
package com.brisania.lr_android.ui.rooms.tiles.offers

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

internal class AppInstalledExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val creationExtras = (this.extrasProducer?.invoke())
        return (creationExtras ?: this.fragment.requireActivity().defaultViewModelCreationExtras)
    }
}
