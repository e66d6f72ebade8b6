package o

import java.io.Serializable

/**
 * Every property has a default, so a no-argument constructor is generated.
 */
data class ConsumerDeviceInfo(
    @JvmField
    @field:FieldKey(value = "consumer")
    var consumer: Consumer? = null,

    @JvmField
    @field:FieldKey(value = "device_info")
    var deviceInfo: DeviceInfo? = null
) : Serializable {
    override fun toString(): String {
        return "r8lambdaea33lpuYLOWf3u8ozyObG3HuCYA(consumer=$consumer, deviceInfo=$deviceInfo)"
    }
}
