/*
 * Carries session identifiers: build version, program slug and id, advertising, device, member,
 * player and guid values, each mapped to a snake_case key through SerializedName.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a nullable var that defaults to null, so an instance can be created empty and
 * filled in through its setters.
 */
data class SessionInfo (
        @SerializedName("build_version")
        var buildVersion: String? = null,
        @SerializedName("program_slug")
        var programSlug: String? = null,
        @SerializedName("advertising_id")
        var advertisingId: String? = null,
        @SerializedName("device_id")
        var deviceId: String? = null,
        @SerializedName("member_id")
        var memberId: String? = null,
        @SerializedName("member_guid")
        var memberGuid: String? = null,
        @SerializedName("player_id")
        var playerId: String? = null,
        @SerializedName("program_id")
        var programId: String? = null,
        @SerializedName("guid")
        var guid: String? = null
) : Serializable
