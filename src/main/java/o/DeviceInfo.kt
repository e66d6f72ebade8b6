package o

import java.io.Serializable

data class DeviceInfo(
    @field:access1100(value = "brand") @JvmField var brand: String? = null,
    @field:access1100(value = "country") @JvmField var country: String? = null,
    @field:access1100(value = "device") @JvmField var device: String? = null,
    @field:access1100(value = "hd_space") @JvmField var hdSpace: Int? = null,
    @field:access1100(value = "hd_space_available") @JvmField var hdSpaceAvailable: Int? = null,
    @field:access1100(value = "is_emulator") var isEmulator: Boolean? = null,
    @field:access1100(value = "is_tablet") var isTablet: Boolean? = null,
    @field:access1100(value = "locale") @JvmField var locale: String? = null,
    @field:access1100(value = "manufacturer") @JvmField var manufacturer: String? = null,
    @field:access1100(value = "memory") @JvmField var memory: Long? = null,
    @field:access1100(value = "memory_available") @JvmField var memoryAvailable: Long? = null,
    @field:access1100(value = "model") @JvmField var model: String? = null,
    @field:access1100(value = "model_id") @JvmField var modelId: String? = null,
    @field:access1100(value = "network_type") @JvmField var networkType: String? = null,
    @field:access1100(value = "platform") @JvmField var platform: String = "android",
    @field:access1100(value = "platform_version") @JvmField var platformVersion: String = PlatformInfo.platformVersion(),
    @field:access1100(value = "time_zone") @JvmField var timeZone: String = TimeZoneUtils.timeZoneId(),
    @field:access1100(value = "usage_enabled") @JvmField var usageEnabled: Boolean = false
) : Serializable {

    // Lists all eighteen fields in declaration order; a new property shows here only if added by
    // hand.
    override fun toString(): String =
        "ViewModelProviderFactoryCompanion(brand=$brand, country=$country, device=$device, hdSpace=$hdSpace" +
            ", hdSpaceAvailable=$hdSpaceAvailable, isEmulator=$isEmulator, isTablet=$isTablet, locale=$locale" +
            ", manufacturer=$manufacturer, memory=$memory, memoryAvailable=$memoryAvailable, model=$model" +
            ", modelId=$modelId, networkType=$networkType, platform=$platform, platformVersion=$platformVersion" +
            ", timeZone=$timeZone, usageEnabled=$usageEnabled)"
}
