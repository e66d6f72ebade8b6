/*
 * Wraps a member map that Gson writes under the key "member".
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.HashMap

data class MemberRequestBody(
    @field:SerializedName("member") @JvmField var member: HashMap<String, Any>
): Serializable
