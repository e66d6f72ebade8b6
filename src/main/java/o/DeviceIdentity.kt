package o

/**
 * The device_id value that the API requests send when the caller passes none. It is held in
 * memory: empty until the app's start code sets it.
 */
object DeviceIdentity {
    @JvmStatic
    var deviceId: String = ""

    @JvmStatic
    fun currentDeviceId(): String = deviceId
}
