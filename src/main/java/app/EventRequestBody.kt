/*
 * Gson request body combining property and consumer maps, optional device info and an API key
 * under snake_case JSON names.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import o.DeviceInfo

data class EventRequestBody(
    @JvmField
    @SerializedName("properties")
    val properties: HashMap<String, Any>,

    @JvmField
    @SerializedName("consumer")
    val consumer: HashMap<String, Any>,

    @JvmField
    @SerializedName("device_info")
    val deviceInfo: DeviceInfo?,

    @JvmField
    @SerializedName("api_key")
    val apiKey: String
) : Serializable
