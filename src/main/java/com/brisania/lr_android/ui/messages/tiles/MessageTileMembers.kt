package com.brisania.lr_android.ui.messages.tiles

import androidx.databinding.ViewDataBinding
import com.brisania.lr_android.ui.rooms.BaseFragment

// The names the message tiles call on their base, joined to the members it holds under other names.

/** The tile's binding, as BaseFragment holds it. */
var <T : ViewDataBinding> BaseFragment<T>._binding: T?
    get() = binding
    set(value) {
        binding = value
    }
