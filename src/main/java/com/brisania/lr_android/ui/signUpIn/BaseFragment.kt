package com.brisania.lr_android.ui.signUpIn

import androidx.databinding.ViewDataBinding
import com.brisania.lr_android.ui.rooms.BaseBindingFragment

// The birth year screen's base (it names no package and calls setBinding): the binding fragment
// base, which keeps the binding it is given and unbinds it with the view. The other screens of
// this package import ui.rooms.BaseFragment by name.
typealias BaseFragment = BaseBindingFragment<ViewDataBinding>
