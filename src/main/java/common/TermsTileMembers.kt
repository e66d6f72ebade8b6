package common

import android.os.Bundle
import androidx.core.os.bundleOf

// The terms tile's small names, written from the tile.

object Bundles {
    fun fromPair(pair: Pair<String, Any?>): Bundle = bundleOf(pair)
}

object Pairs {
    fun <A, B> of(first: A, second: B): Pair<A, B> = Pair(first, second)
}
