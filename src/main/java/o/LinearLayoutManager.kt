package o

import java.io.Serializable

/**
 * errors defaults to an empty list, so it is never null.
 */
data class LinearLayoutManager constructor(
    @JvmField @field:JsonKey(name = "phone_verification_status") val phoneVerificationStatus: String? = null,
    @JvmField @field:JsonKey(name = "success") val success: Boolean = false,
    @JvmField @field:JsonKey(name = "errors") val errors: List<String> = mutableListOf(),
    @JvmField @field:JsonKey(name = "jwt") val jwt: String? = null) : Serializable {
}
