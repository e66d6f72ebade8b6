package o

import java.io.Serializable

data class Participant(
    @field:JsonKey(value = "avatar")
    var avatar: String? = null,
    @field:JsonKey(value = "id")
    var id: String? = null,
    @field:JsonKey(value = "name")
    var name: String? = null
) : Serializable {

    /**
     * Output starts with "R" rather than the class name. Unset fields print as null.
     */
    override fun toString(): String = "R(avatar=$avatar, id=$id, name=$name)"
}
