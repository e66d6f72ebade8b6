package o

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

/*
 * The installed-app tile's (ui/rooms/tiles/offers/AppInstalledTileFragment) obfuscated helper
 * names, on the served classes whose job they do.
 */

/** A bundle of the given pairs: androidx's bundleOf. */
object setSearchableInfo {
    fun vw_(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}

/** A colour resource's value: ContextCompat.getColor. */
object adjustDropDownSizeAndPosition {
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
