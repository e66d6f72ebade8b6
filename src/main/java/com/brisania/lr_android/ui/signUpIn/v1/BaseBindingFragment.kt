package com.brisania.lr_android.ui.signUpIn.v1

// The v1 sign-up screens' binding base: the rooms' base that keeps the binding (getBinding/setBinding).
typealias BaseBindingFragment<T> = com.brisania.lr_android.ui.rooms.BaseBindingFragment<T>
