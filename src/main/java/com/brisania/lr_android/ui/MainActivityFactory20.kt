/*
 * Hands out the activity's default ViewModelProvider.Factory, reading
 * owner.defaultViewModelProviderFactory on each invocation rather than holding it.
 */
package com.brisania.lr_android.ui

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda
import androidx.activity.ComponentActivity

class MainActivityFactory20(private val owner: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
