/*
 * Supplies the host activity's default view model factory each time it is invoked.
 */
package com.brisania.lr_android.ui.signUpIn

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class FactoryProducerC(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Needs an attached fragment; requireActivity throws otherwise.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
