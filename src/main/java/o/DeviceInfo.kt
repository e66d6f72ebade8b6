/*
 * Describes one device as a record that Gson maps to snake_case JSON keys and that Java
 * serialization can write. Every field is nullable except four that have defaults. Because every
 * constructor parameter has a default, Kotlin also emits a no-argument constructor. An instance
 * built through it starts with platform "android", the current platform version and time zone id,
 * and usageEnabled false, until parsed JSON values overwrite them.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeviceInfo(
    @field:SerializedName(value = "brand") @JvmField var brand: String? = null,
    @field:SerializedName(value = "country") @JvmField var country: String? = null,
    @field:SerializedName(value = "device") @JvmField var device: String? = null,
    @field:SerializedName(value = "hd_space") @JvmField var hdSpace: Int? = null,
    @field:SerializedName(value = "hd_space_available") @JvmField var hdSpaceAvailable: Int? = null,
    @field:SerializedName(value = "is_emulator") var isEmulator: Boolean? = null,
    @field:SerializedName(value = "is_tablet") var isTablet: Boolean? = null,
    @field:SerializedName(value = "locale") @JvmField var locale: String? = null,
    @field:SerializedName(value = "manufacturer") @JvmField var manufacturer: String? = null,
    @field:SerializedName(value = "memory") @JvmField var memory: Long? = null,
    @field:SerializedName(value = "memory_available") @JvmField var memoryAvailable: Long? = null,
    @field:SerializedName(value = "model") @JvmField var model: String? = null,
    @field:SerializedName(value = "model_id") @JvmField var modelId: String? = null,
    @field:SerializedName(value = "network_type") @JvmField var networkType: String? = null,
    @field:SerializedName(value = "platform") @JvmField var platform: String = "android",
    @field:SerializedName(value = "platform_version") @JvmField var platformVersion: String = PlatformInfo.platformVersion(),
    @field:SerializedName(value = "time_zone") @JvmField var timeZone: String = TimeZoneUtils.timeZoneId(),
    @field:SerializedName(value = "usage_enabled") @JvmField var usageEnabled: Boolean = false
) : Serializable {

    // Lists all eighteen properties in declaration order under a fixed label, replacing the
    // data-class default.
    override fun toString(): String =
        "ViewModelProviderFactoryCompanion(brand=$brand, country=$country, device=$device, hdSpace=$hdSpace" +
            ", hdSpaceAvailable=$hdSpaceAvailable, isEmulator=$isEmulator, isTablet=$isTablet, locale=$locale" +
            ", manufacturer=$manufacturer, memory=$memory, memoryAvailable=$memoryAvailable, model=$model" +
            ", modelId=$modelId, networkType=$networkType, platform=$platform, platformVersion=$platformVersion" +
            ", timeZone=$timeZone, usageEnabled=$usageEnabled)"
}
