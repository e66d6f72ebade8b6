/*
 * Yields the CreationExtras for a view model request: the optional producer's result, or else the
 * activity's own default extras.
 */
package com.brisania.lr_android.ui

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import androidx.activity.ComponentActivity

class MainActivityExtras29(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: ComponentActivity
) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Read once into a local, which the null check below then smart-casts for the call.
        val extrasProducer = extrasProducer
        val result =
            if (extrasProducer != null) {
                val v =
                    extrasProducer.invoke() as CreationExtras?
                v
            } else {
                null
            }

        // No producer, or a null result from it, selects owner.defaultViewModelCreationExtras.
        return result ?: owner.defaultViewModelCreationExtras
    }
}
