/*
 * Wraps an owner-producing function, so each call runs that function again and returns whatever
 * owner it yields.
 */
package com.brisania.lr_android.ui.rooms.tiles.surveys

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStoreOwner] returned by [ownerProducer].
 */
class ViewModelStoreOwnerProducer(
    internal val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
