package com.brisania.lr_android.ui.rooms

import com.brisania.lr_android.viewmodels.MainViewModel
import common.getString

// The names the App Battle home calls on the activity's view model, joined to the members it
// holds under other names.

/** A feature's state ("visible" ...), none when the member's features don't name it. */
fun MainViewModel.getFeatureState(name: String): String? = getString(name)
