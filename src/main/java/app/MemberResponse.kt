package app

import com.brisania.lr_android.data.model.member.Member
import java.io.Serializable
import model.SimpleResponse as MemberMeta

/**
 * Both fields default to null, so a missing key leaves them null.
 */
data class MemberResponse(
    @JsonName(value = "member") var member: Member? = null,
    @JsonName(value = "meta") var meta: MemberMeta? = null
) : Serializable
