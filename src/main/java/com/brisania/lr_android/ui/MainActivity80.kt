package com.brisania.lr_android.ui

import androidx.lifecycle.ViewModelStore
import o.PlatformUtils
import o.addMenuProvider

class MainActivity80(
    internal val owner: addMenuProvider
) : PlatformUtils<ViewModelStore>(0), () -> ViewModelStore {

    /**
     * Each call reads the owner's store afresh; nothing is cached here.
     */
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
