/*
 * Wraps one Fragment as a no-argument function that returns it on every call.
 */
package com.brisania.lr_android.ui.rooms.tiles.surveys

import androidx.fragment.app.Fragment

/**
 * Supplies the given [Fragment].
 */
class FragmentProvider(
    internal val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
