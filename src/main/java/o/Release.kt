package o

import java.io.Serializable

/**
 * Every field is nullable. The version is two separate Ints, and timestamps stay as strings, so no
 * date parsing happens here.
 */
data class Release(
    @field:access1100(a = "body") @JvmField val body: String? = null,
    @field:access1100(a = "created_at") @JvmField val createdAt: String? = null,
    @field:access1100(a = "id") @JvmField val id: String? = null,
    @field:access1100(a = "major_version") @JvmField val majorVersion: Int? = null,
    @field:access1100(a = "minor_version") @JvmField val minorVersion: Int? = null,
    @field:access1100(a = "title") @JvmField val title: String? = null,
    @field:access1100(a = "updated_at") @JvmField val updatedAt: String? = null
) : Serializable {

    override fun toString(): String =
        "ViewModelProviderGetKt(body=$body, createdAt=$createdAt, id=$id, majorVersion=$majorVersion" +
            ", minorVersion=$minorVersion, title=$title, updatedAt=$updatedAt)"
}
