package o

import java.io.Serializable

/**
 * Every field is nullable with a null default, so a payload missing any of these snake_case keys
 * still builds.
 */
data class SessionInfo (
        @JsonName("build_version")
        var buildVersion: String? = null,
        @JsonName("program_slug")
        var programSlug: String? = null,
        @JsonName("advertising_id")
        var advertisingId: String? = null,
        @JsonName("device_id")
        var deviceId: String? = null,
        @JsonName("member_id")
        var memberId: String? = null,
        @JsonName("member_guid")
        var memberGuid: String? = null,
        @JsonName("player_id")
        var playerId: String? = null,
        @JsonName("program_id")
        var programId: String? = null,
        @JsonName("guid")
        var guid: String? = null
) : Serializable
