/*
 * Lazily hands out the host activity's default ViewModelProvider.Factory, read anew on each
 * invoke.
 */
package com.brisania.lr_android.ui.rooms.tiles.offers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProducer22(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory?>(0), Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if the fragment is not attached yet.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
