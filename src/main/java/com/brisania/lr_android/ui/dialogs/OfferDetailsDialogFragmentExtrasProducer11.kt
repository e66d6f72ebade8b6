/*
 * Yields view model CreationExtras from the supplied producer when one exists, else from the
 * hosting activity's default extras.
 */
package com.brisania.lr_android.ui.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class OfferDetailsDialogFragmentExtrasProducer11(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The second safe call can only skip when extrasProducer itself is null, since the
        // producer returns a non-null value.
        this.extrasProducer?.invoke()?.let {
            return it
        } ?: run {
            return fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
