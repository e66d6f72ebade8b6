package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import o.getPoints

/**
 * Its run has no effect, so passing it changes nothing.
 */
class NoOpCallback internal constructor() : getPoints.read {

    override fun run() {
    }
}
