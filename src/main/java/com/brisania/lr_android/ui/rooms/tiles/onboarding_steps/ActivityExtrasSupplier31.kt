/*
 * Supplies CreationExtras for a view model lookup. It uses the extras from the optional producer
 * when that producer exists and returns non-null extras. Otherwise it falls back to the host
 * activity's defaults.
 */
package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityExtrasSupplier31(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val function0 = extrasProducer
        if (function0 != null) {
            val creationExtras = function0.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // invoke only after attachment.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
