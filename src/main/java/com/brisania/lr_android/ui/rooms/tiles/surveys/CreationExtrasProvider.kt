package com.brisania.lr_android.ui.rooms.tiles.surveys

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Supplies [CreationExtras] from [extrasProducer], else the owner's defaults, else
 * [CreationExtras.Empty].
 */
class CreationExtrasProvider(
    internal val extrasProducer: (() -> CreationExtras)?,
    internal val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null are handled the same way.
        val result = extrasProducer?.invoke()
        if (result != null) {
            return result
        }

        // The owner is only resolved when no extras were produced.
        val owner = ownerDelegate.value

        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners without defaults get empty extras, not the fragment's extras as the factory
            // fallback does.
            CreationExtras.Empty
        }
    }
}
