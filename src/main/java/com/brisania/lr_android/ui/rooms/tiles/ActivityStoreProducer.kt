package com.brisania.lr_android.ui.rooms.tiles

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * View models get scoped to the host activity. requireActivity throws if the fragment is detached.
 */
class ActivityStoreProducer(
    private val fragment: Fragment
) : (() -> ViewModelStore) {

    override fun invoke(): ViewModelStore {
        // Return the ViewModelStore of the fragment's host activity.
        return fragment.requireActivity().viewModelStore
    }
}
