package o

/**
 * What a boost child tile asks of the boost tile that holds it. Written from the unconfirmed-app
 * and app-activities tiles' calls.
 */
interface TileActions {
    fun dismiss()
}
