/*
 * Holds one release record, read-only and nullable throughout, for Gson mapping and Java
 * serialization.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Timestamps stay raw strings. If major_version or minor_version is missing from the JSON, that
 * field is left null rather than 0.
 */
data class Release(
    @field:SerializedName(value = "body") @JvmField val body: String? = null,
    @field:SerializedName(value = "created_at") @JvmField val createdAt: String? = null,
    @field:SerializedName(value = "id") @JvmField val id: String? = null,
    @field:SerializedName(value = "major_version") @JvmField val majorVersion: Int? = null,
    @field:SerializedName(value = "minor_version") @JvmField val minorVersion: Int? = null,
    @field:SerializedName(value = "title") @JvmField val title: String? = null,
    @field:SerializedName(value = "updated_at") @JvmField val updatedAt: String? = null
) : Serializable {

    /**
     * Prints all seven fields in declaration order.
     */
    override fun toString(): String =
        "ViewModelProviderGetKt(body=$body, createdAt=$createdAt, id=$id, majorVersion=$majorVersion" +
            ", minorVersion=$minorVersion, title=$title, updatedAt=$updatedAt)"
}
