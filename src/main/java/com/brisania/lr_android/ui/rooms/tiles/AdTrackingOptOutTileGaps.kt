package com.brisania.lr_android.ui.rooms.tiles

import androidx.databinding.ObservableBoolean

// The ad-tracking opt-out tile's rules that no file holds: whether its disclosure was already shown
// (no store, view model or preference in the tree records it) and the view event's parameters.

val disclosureShown: ObservableBoolean
    get() = throw IllegalStateException("whether the ad-tracking disclosure was shown is held by no file")

fun eventParams(): String? =
    throw IllegalStateException("the ad-tracking view event's parameters are held by no file")
