package com.brisania.lr_android.ui.rooms.tiles.surveys

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Supplies the [ViewModelStore] of the lazily resolved owner.
 */
class ViewModelStoreProvider(
    internal val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * The owner is resolved here, so it is never looked up before the first invocation.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
