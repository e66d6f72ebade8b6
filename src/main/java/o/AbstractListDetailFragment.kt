package o

import java.io.Serializable

/**
 * A Map is serialized with this object, so its values must be Serializable at runtime.
 */
data class AbstractListDetailFragment (

    @field:JsonField(value = "player_id")
    @JvmField
    var player_id: Int? = null,

    @field:JsonField(value = "member_id")
    @JvmField
    var member_id: Int? = null,

    @field:JsonField(
        value = "apps_flyer_data"
    )
    @JvmField
    var appsFlyerData: Map<String, Any?>? = null

):
    Serializable
