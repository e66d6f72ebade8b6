package o

import java.io.Serializable

/**
 * errors defaults to an empty list, so it is never null.
 */
data class LinearLayoutManager constructor(
    @JvmField @field:JsonKey(value = "phone_verification_status") val phoneVerificationStatus: String? = null,
    @JvmField @field:JsonKey(value = "success") val success: Boolean = false,
    @JvmField @field:JsonKey(value = "errors") val errors: List<String> = mutableListOf(),
    @JvmField @field:JsonKey(value = "jwt") val jwt: String? = null,
    /** The code sent, where the backend is a development one that answers it (code verify's dev SMS send shows it). */
    @JvmField @field:JsonKey(value = "verification_code") val verificationCode: String? = null) : Serializable {
}
