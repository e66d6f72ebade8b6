/*
 * Returns the owner activity's default ViewModelProvider.Factory on every call, exposed as a
 * zero-argument function.
 */
package com.brisania.lr_android.ui

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda
import androidx.activity.ComponentActivity

class MainActivity85(
    internal val owner: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
