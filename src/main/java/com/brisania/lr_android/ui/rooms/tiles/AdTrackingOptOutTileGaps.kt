package com.brisania.lr_android.ui.rooms.tiles

import androidx.databinding.ObservableBoolean

// The ad-tracking opt-out tile's rules: whether its disclosure was already shown, and the view
// event's parameters.

/**
 * Whether the disclosure was already shown: its image is on the tile's view (the binding's image
 * description is set once it shows). No store, view model or preference in the tree keeps it
 * beyond the view.
 */
val AdTrackingOptOutTileFragment.disclosureShown: ObservableBoolean
    get() = ObservableBoolean(binding?.imageDescription != null)

/** The view event's label: the tile it comes from, as the app labels its other view events. */
fun eventParams(): String? = "AdTrackingOptOutTileFragment"
