package com.brisania.lr_android.ui.rooms.tiles

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extras from extrasProducer win when it is set and returns non-null. Otherwise the host
 * activity's defaults are used.
 */
class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : (() -> CreationExtras) {

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }

        // Return the default view model factory creation extras of the fragment's host activity.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
