/*
 * Yields CreationExtras from the given producer when one is set, else the host activity's
 * defaults; requireActivity throws unless the fragment is attached.
 */
package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

class ActivityCreationExtrasProducer16(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
