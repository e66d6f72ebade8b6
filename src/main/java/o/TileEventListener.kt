package o

/** Told the events of a redemption step's tile (the authorization tile hands on "reverifyComplete"). */
interface TileEventListener {
    fun onEvent(event: String)
}
