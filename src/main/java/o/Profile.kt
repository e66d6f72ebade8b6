/*
 * Holds a user's avatar and name, mapped from JSON keys by Gson and Serializable, with equality
 * and hashing over both fields.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Profile (
    @SerializedName("avatar")
    var avatar: String? = null,
    @SerializedName("name")
    var name: String? = null
) : Serializable {
    override fun toString(): String {
        return "Profile(avatar=$avatar, name=$name)"
    }

    /**
     * Computes 31 * avatarHash + nameHash, where a null field counts as 0; a profile with both
     * fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = avatar?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Profile) return false

        if (avatar != other.avatar) return false
        if (name != other.name) return false

        return true
    }
}
