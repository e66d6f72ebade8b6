package app

import java.io.Serializable

/**
 * Both fields default to null, so a missing key leaves them null.
 */
data class MemberResponse(
    @JsonName(name = "member") var member: Member? = null,
    @JsonName(name = "meta") var meta: MemberMeta? = null
) : Serializable
