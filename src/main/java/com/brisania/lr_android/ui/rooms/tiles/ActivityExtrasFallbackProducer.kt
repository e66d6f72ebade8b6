package com.brisania.lr_android.ui.rooms.tiles

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A non-null result from extrasProducer takes priority. A missing producer or a null result falls
 * back to the host activity.
 */
class ActivityExtrasFallbackProducer(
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
