/*
 * Gives CreationExtras from the optional producer when that returns non-null, and otherwise the
 * owner activity's default view model creation extras.
 */
package com.brisania.lr_android.ui

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import androidx.activity.ComponentActivity

class MainActivity83(
    internal val extrasProducer: (() -> CreationExtras?)?,
    internal val owner: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
    }
}
