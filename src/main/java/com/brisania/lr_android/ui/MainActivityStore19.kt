/*
 * Returns owner.viewModelStore on each invocation, read from the activity when called rather than
 * kept from construction.
 */
package com.brisania.lr_android.ui

import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda
import androidx.activity.ComponentActivity

class MainActivityStore19(private val owner: ComponentActivity) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = owner.viewModelStore
}
