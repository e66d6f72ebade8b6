package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The consumer part of o.ConsumerDeviceInfo, the body of the push registration: who registers the
 * token (PushTokenRegistrar fills it).
 */
class Consumer : Serializable {
    @JvmField @field:SerializedName(value = "build_version") var buildVersion: String? = null
    @JvmField @field:SerializedName(value = "member_id") var memberId: String? = null
    @JvmField @field:SerializedName(value = "player_id") var playerId: String? = null
    @JvmField @field:SerializedName(value = "advertising_id") var advertisingId: String? = null
    @JvmField @field:SerializedName(value = "program_slug") var programSlug: String? = null
    @JvmField @field:SerializedName(value = "member_guid") var memberGuid: String? = null
    @JvmField @field:SerializedName(value = "program_id") var programId: String? = null
    @JvmField @field:SerializedName(value = "guid") var guid: String? = null
}
