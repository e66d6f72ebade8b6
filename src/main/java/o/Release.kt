package o

import java.io.Serializable

/**
 * Every field is nullable. The version is two separate Ints, and timestamps stay as strings, so no
 * date parsing happens here.
 */
data class Release(
    @field:access1100(value = "body") @JvmField val body: String? = null,
    @field:access1100(value = "created_at") @JvmField val createdAt: String? = null,
    @field:access1100(value = "id") @JvmField val id: String? = null,
    @field:access1100(value = "major_version") @JvmField val majorVersion: Int? = null,
    @field:access1100(value = "minor_version") @JvmField val minorVersion: Int? = null,
    @field:access1100(value = "title") @JvmField val title: String? = null,
    @field:access1100(value = "updated_at") @JvmField val updatedAt: String? = null
) : Serializable {

    override fun toString(): String =
        "ViewModelProviderGetKt(body=$body, createdAt=$createdAt, id=$id, majorVersion=$majorVersion" +
            ", minorVersion=$minorVersion, title=$title, updatedAt=$updatedAt)"
}
