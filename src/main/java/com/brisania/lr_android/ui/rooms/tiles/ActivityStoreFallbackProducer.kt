package com.brisania.lr_android.ui.rooms.tiles

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Call this only while attached, because requireActivity throws IllegalStateException without a
 * host.
 */
class ActivityStoreFallbackProducer(
    private val fragment: Fragment
) : (() -> ViewModelStore) {

    override fun invoke(): ViewModelStore {
        // Return the ViewModelStore of the fragment's host activity.
        return fragment.requireActivity().viewModelStore
    }
}
