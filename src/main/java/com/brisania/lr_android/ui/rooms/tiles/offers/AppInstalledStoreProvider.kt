/*
 * Returns the host activity's ViewModelStore, so view models obtained with it are shared at
 * activity scope.
 */
package com.brisania.lr_android.ui.rooms.tiles.offers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

internal class AppInstalledStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
