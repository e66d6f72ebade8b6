/*
 * Supplies CreationExtras for a view model scoped to the fragment's host activity, preferring a
 * non-null result from the optional producer over the activity's defaults.
 */
package com.brisania.lr_android.ui.rooms.tiles

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasProvider2(private val extrasProducer: Function0<CreationExtras>?, private val fragment: Fragment): Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            val creationExtrasInvoke = extrasProducer.invoke()
            if (creationExtrasInvoke != null) {
                return creationExtrasInvoke
            }
        }
        // Reached when the producer is absent or returns null; requireActivity throws unless the
        // fragment is attached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
