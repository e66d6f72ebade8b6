/*
 * Gson-mapped, Serializable participant record that Contest embeds as its previous winner.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Participant(
    @field:SerializedName(value = "avatar")
    var avatar: String? = null,
    @field:SerializedName(value = "id")
    var id: String? = null,
    @field:SerializedName(value = "name")
    var name: String? = null
) : Serializable {

    /**
     * Output starts with "R", not the class name.
     */
    override fun toString(): String = "R(avatar=$avatar, id=$id, name=$name)"
}
