package com.brisania.lr_android.ui.rooms.tiles.elite

import android.widget.TextView
import com.google.android.material.button.MaterialButton
import common.ViewabilityTracker
import o.FragmentEliteTileV2Binding

/*
 * What EliteTileV2Fragment calls on its binding (o.FragmentEliteTileV2Binding, fragment_elite_tile_v2) under
 * other names than the binding gives them.
 */

/** The learn-more button (elite_tile_v2_learn_more_btn). */
val FragmentEliteTileV2Binding.button: MaterialButton
    get() = actionButton

/** The join-Elite shortcut (elite_tile_v2_join_elite_btn, the binding's bodyText). */
val FragmentEliteTileV2Binding.shortcutView: TextView
    get() = bodyText

/** The viewability tracker's release: it stops tracking. */
fun ViewabilityTracker.release() = stop()
