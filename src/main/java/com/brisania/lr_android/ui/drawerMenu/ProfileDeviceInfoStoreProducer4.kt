/*
 * Provides the host activity's view model store, so view models fetched through it are shared at
 * activity level.
 */
package com.brisania.lr_android.ui.drawerMenu

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ProfileDeviceInfoStoreProducer4(private val fragment: Fragment) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
