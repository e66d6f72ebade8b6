package o

/**
 * The connection value (the network type) that the API requests send when the caller passes none.
 * It is held in memory: empty until the app's start code sets it.
 */
object DefaultConnection {
    @JvmStatic
    var connection: String = ""

    @JvmStatic
    fun read(): String = connection
}
