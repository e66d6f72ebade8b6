/*
 * Supplies CreationExtras on each call. It returns the producer's result when a producer exists
 * and gives non-null, and otherwise the owner activity's default creation extras.
 */
package com.brisania.lr_android.ui

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import androidx.activity.ComponentActivity

class MainActivity75(
    internal val extrasProducer: (() -> CreationExtras?)?,
    internal val owner: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
    }
}
