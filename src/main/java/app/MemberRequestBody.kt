package app

import java.io.Serializable
import java.util.HashMap

/**
 * The annotation puts the whole member map under the "member" key.
 */
data class MemberRequestBody(
    @field:SerializedKey("member") @JvmField var member: HashMap<String, Any>
): Serializable
