/*
 * Holds a consumer and its device info as one serializable pair; both are nullable and map to the
 * JSON keys "consumer" and "device_info".
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ConsumerDeviceInfo(
    @JvmField
    @field:SerializedName(value = "consumer")
    var consumer: Consumer? = null,

    @JvmField
    @field:SerializedName(value = "device_info")
    var deviceInfo: DeviceInfo? = null
) : Serializable {
    override fun toString(): String {
        return "r8lambdaea33lpuYLOWf3u8ozyObG3HuCYA(consumer=$consumer, deviceInfo=$deviceInfo)"
    }
}
