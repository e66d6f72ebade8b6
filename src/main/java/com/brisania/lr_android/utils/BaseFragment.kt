package com.brisania.lr_android.utils

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of the developer screens in this package: holds the screen's binding, which the screen sets
 * in onCreateView before any use.
 */
open class BaseFragment<T : ViewDataBinding> : Fragment() {
    lateinit var binding: T
}
