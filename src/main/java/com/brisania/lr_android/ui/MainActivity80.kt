/*
 * Returns the owner activity's ViewModelStore whenever invoked, without caching it, through a
 * zero-argument function type.
 */
package com.brisania.lr_android.ui

import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda
import androidx.activity.ComponentActivity

class MainActivity80(
    internal val owner: ComponentActivity
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
