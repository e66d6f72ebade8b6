package common

// The max-daily-points tile's small names, written from the tile.

/** Told when the tile's button is tapped (the tile hands on 1). */
interface TileEventListener {
    fun onEvent(event: Int)
}
