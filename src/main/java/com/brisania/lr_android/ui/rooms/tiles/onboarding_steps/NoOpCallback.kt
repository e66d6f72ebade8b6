/*
 * Implements the callback with an empty run, so invoking it has no effect.
 */
package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import o.AlertCallbacks

class NoOpCallback internal constructor() : AlertCallbacks.read {

    override fun run() {
    }
}
