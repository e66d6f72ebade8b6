package common

// The terms tile's small names, written from the tile.

object Pairs {
    fun <A, B> of(first: A, second: B): Pair<A, B> = Pair(first, second)
}
