/*
 * Supplies creation extras from the given producer, else from the host activity.
 */
package com.brisania.lr_android.ui.signUpIn

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasProducerD(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // Only a null producer reaches the fallback, which needs the fragment attached to an
        // activity.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
