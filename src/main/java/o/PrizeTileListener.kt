package o

/**
 * The prize tile's action listener (ui/rooms/tiles/PrizeTileFragment implements it; its binding
 * o.FragmentPrizeTileBinding calls it when the redeem button is tapped).
 */
interface PrizeTileListener {
    fun openRedemption()
}
