/*
 * Implements ActionCallback with an empty onComplete, so completion is ignored.
 */
package com.brisania.lr_android.ui.rooms.tiles.offers

import core.ActionCallback

internal class NoOpCallback : ActionCallback {
    override fun onComplete() {}
}
