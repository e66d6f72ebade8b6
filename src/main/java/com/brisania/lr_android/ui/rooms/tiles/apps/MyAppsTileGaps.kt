package com.brisania.lr_android.ui.rooms.tiles.apps

import android.text.Editable
import android.text.TextWatcher

/*
 * What the my-apps tile (MyAppsTileFragment) calls in its own package whose rule no file in the
 * tree holds (the rest is in o/MyAppsTileGaps.kt).
 */

/** The tile's search field's watcher; no file says what the tile's search matches. */
class SearchTextWatcher(private val tile: MyAppsTileFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?): Unit =
        throw IllegalStateException("the my-apps tile's search rule is held by no file")
}
