package com.brisania.lr_android.ui.rooms.tiles.surveys

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Supplies the owner's default [ViewModelProvider.Factory], falling back to the fragment's.
 */
class ViewModelFactoryProvider(
    internal val thisViewModels: Fragment,
    internal val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy resolves the owner on first use; later invocations reuse that owner.
        val owner = ownerDelegate.value

        // If our owner supports returning a default VM provider factory, use it as the default.
        val defaultFactory = (owner as? HasDefaultViewModelProviderFactory)?.let {
            // Owners that don't implement the interface yield null and fall through to the
            // fragment's factory below.
            it.defaultViewModelProviderFactory
        }

        // If we do not return one from our owner, use the Fragment's by default
        return defaultFactory ?: thisViewModels.defaultViewModelProviderFactory
    }
}
