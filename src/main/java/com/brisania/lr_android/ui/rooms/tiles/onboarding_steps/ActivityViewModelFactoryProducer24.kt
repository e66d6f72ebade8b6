/*
 * Returns the host activity's default ViewModelProvider.Factory on each call; requireActivity
 * throws if the fragment is not attached to an activity.
 */
package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

class ActivityViewModelFactoryProducer24(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
