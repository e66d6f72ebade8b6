package com.brisania.lr_android.utils

import androidx.fragment.app.Fragment

/**
 * Gives the home feed's tile fragments: the onboarding tiles for the current step before login
 * is complete, else the room's tiles. The tile factory (o/TileFragmentFactory) implements it.
 */
interface TilesHelper {
    fun getTiles(isPreLogin: Boolean, step: Int): List<Fragment>
}
