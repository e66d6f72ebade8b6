package com.brisania.lr_android.ui.rooms.tiles.apps

import android.text.Editable
import android.text.TextWatcher
import o.AppsAdapter

/*
 * What the my-apps tile (MyAppsTileFragment) calls in its own package (the rest is in
 * o/MyAppsTileGaps.kt).
 */

/** The tile's search field's watcher: the grid keeps the apps that match the query (o.AppsAdapter.filter). */
class SearchTextWatcher(private val tile: MyAppsTileFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        (tile.binding?.recyclerView?.adapter as? AppsAdapter)?.filter(s?.toString().orEmpty())
    }
}
