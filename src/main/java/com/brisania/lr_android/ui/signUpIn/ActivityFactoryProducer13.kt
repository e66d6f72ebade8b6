/*
 * Returns the hosting activity's default view model factory, so view models are built the way the
 * activity builds them.
 */
package com.brisania.lr_android.ui.signUpIn

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer13(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Read on each call; requireActivity throws IllegalStateException if the fragment is not
     * attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
