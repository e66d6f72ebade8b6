package com.brisania.lr_android.ui.rooms.tiles

// What the spotlight tile needs and no file in the tree holds (README, "Where a job needs a value
// or rule that no file in the tree holds"): declared for its caller, it throws saying so.

/** Fills the tile's observables for the member's spotlight state: no file says what each state shows. */
fun showSpotlightState(tile: SpotlightV2TileFragment): Unit =
    throw IllegalStateException("the spotlight tile's content per spotlight state is held by no file")
