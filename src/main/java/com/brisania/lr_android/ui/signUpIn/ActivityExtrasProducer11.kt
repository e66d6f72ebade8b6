/*
 * Supplies CreationExtras for view model creation by calling the given producer first and falling
 * back to the hosting activity's default extras.
 */
package com.brisania.lr_android.ui.signUpIn

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer11(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    /**
     * A null producer or a null result both fall back to the activity; requireActivity throws
     * IllegalStateException if the fragment is not attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
