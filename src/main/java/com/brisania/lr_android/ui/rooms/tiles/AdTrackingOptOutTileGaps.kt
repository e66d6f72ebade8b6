package com.brisania.lr_android.ui.rooms.tiles

import androidx.databinding.ObservableBoolean

// The ad-tracking opt-out tile's rules: whether its disclosure was already shown, and the view
// event's parameters.

/**
 * Whether the disclosure was already shown: no store, view model or preference in the tree records
 * it (nothing writes one), so each view of the tile reads it as not shown yet and shows it.
 */
val disclosureShown: ObservableBoolean
    get() = ObservableBoolean(false)

/** The view event's label: the tile it comes from, as the app labels its other view events. */
fun eventParams(): String? = "AdTrackingOptOutTileFragment"
