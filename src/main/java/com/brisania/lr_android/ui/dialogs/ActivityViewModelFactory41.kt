/*
 * Hands out the host activity's default view model factory each time it is invoked.
 */
package com.brisania.lr_android.ui.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ActivityViewModelFactory41(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
