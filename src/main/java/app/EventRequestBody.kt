package app

import java.io.Serializable
import o.DeviceInfo

/**
 * Only deviceInfo may be null. Java serialization also needs every map value to be Serializable.
 */
data class EventRequestBody(
    @JvmField
    @ApiField("properties")
    val properties: HashMap<String, Any>,

    @JvmField
    @ApiField("consumer")
    val consumer: HashMap<String, Any>,

    @JvmField
    @ApiField("device_info")
    val deviceInfo: DeviceInfo?,

    @JvmField
    @ApiField("api_key")
    val apiKey: String
) : Serializable
