package com.brisania.lr_android.ui.rooms.tiles

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * There is no caller override here. The host activity's default factory is always returned, and
 * this throws when detached.
 */
class ActivityFactoryProducer(
    private val fragment: Fragment
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        // Return the default view model factory of the fragment's host
        // activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
