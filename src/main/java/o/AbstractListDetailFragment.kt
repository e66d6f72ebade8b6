/*
 * Serializable data holder whose three nullable fields map to the JSON keys player_id, member_id
 * and apps_flyer_data through Gson, each defaulting to null.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AbstractListDetailFragment (

    @field:SerializedName(value = "player_id")
    @JvmField
    var player_id: Int? = null,

    @field:SerializedName(value = "member_id")
    @JvmField
    var member_id: Int? = null,

    @field:SerializedName(
        value = "apps_flyer_data"
    )
    @JvmField
    var appsFlyerData: Map<String, Any?>? = null

):
    Serializable
