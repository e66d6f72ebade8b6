/*
 * Gson maps the JSON "member" and "meta" keys into this Serializable pair, and absent keys stay
 * null.
 */
package app

import com.brisania.lr_android.data.model.member.Member
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import model.SimpleResponse as MemberMeta

data class MemberResponse(
    @SerializedName(value = "member") var member: Member? = null,
    @SerializedName(value = "meta") var meta: MemberMeta? = null
) : Serializable
