/*
 * Yields ViewModel creation extras from the optional producer, falling back to the host activity's
 * defaults only when no producer was passed, since the producer's own result is non-null by type.
 */
package com.brisania.lr_android.ui.rooms.tiles.offers

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

internal class AppInstalledExtrasProviderSecondary(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val creationExtras = (this.extrasProducer?.invoke())
        return (creationExtras ?: this.fragment.requireActivity().defaultViewModelCreationExtras)
    }
}
