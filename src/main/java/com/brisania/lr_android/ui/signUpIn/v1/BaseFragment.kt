package com.brisania.lr_android.ui.signUpIn.v1

import androidx.databinding.ViewDataBinding

// The v1 decade screen's base: the binding fragment base, which keeps the binding it is given.
typealias BaseFragment<T> = com.brisania.lr_android.ui.rooms.BaseBindingFragment<T>

/** The binding while the view stands; reading it before onCreateView or after the view is gone throws. */
fun <T : ViewDataBinding> com.brisania.lr_android.ui.rooms.BaseBindingFragment<T>.requireBinding(): T =
    checkNotNull(binding) { "binding read outside the view's lifetime" }
