package com.brisania.lr_android.ui.rooms.tiles.elite

import android.widget.TextView
import com.google.android.material.button.MaterialButton
import common.ViewabilityTracker
import o.WorkerParameters

/*
 * What EliteTileV2Fragment calls on its binding (o.WorkerParameters, fragment_elite_tile_v2) under
 * other names than the binding gives them.
 */

/** The learn-more button (elite_tile_v2_learn_more_btn). */
val WorkerParameters.button: MaterialButton
    get() = actionButton

/** The join-Elite shortcut (elite_tile_v2_join_elite_btn, the binding's bodyText). */
val WorkerParameters.shortcutView: TextView
    get() = bodyText

/** The viewability tracker's release: it stops tracking. */
fun ViewabilityTracker.release() = stop()
