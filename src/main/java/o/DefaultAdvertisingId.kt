package o

/**
 * The advertising_id value that the API requests send when the caller passes none. It is held in
 * memory: empty until the app's start code sets it.
 */
object DefaultAdvertisingId {
    @JvmStatic
    var advertisingId: String = ""

    @JvmStatic
    fun currentAdvertisingId(): String = advertisingId
}
