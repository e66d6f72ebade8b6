package com.brisania.lr_android.ui.rooms.tiles

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * This always returns the host activity's default factory. requireActivity throws before the
 * fragment is attached.
 */
class ActivityFactoryFallbackProducer(
    private val fragment: Fragment
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        // Return the default view model factory of the fragment's host
        // activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
