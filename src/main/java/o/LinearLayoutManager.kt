package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * errors defaults to an empty list, so it is never null.
 */
data class LinearLayoutManager constructor(
    @JvmField @field:SerializedName(value = "phone_verification_status") val phoneVerificationStatus: String? = null,
    @JvmField @field:SerializedName(value = "success") val success: Boolean = false,
    @JvmField @field:SerializedName(value = "errors") val errors: List<String> = mutableListOf(),
    @JvmField @field:SerializedName(value = "jwt") val jwt: String? = null,
    /** The code sent, where the backend is a development one that answers it (code verify's dev SMS send shows it). */
    @JvmField @field:SerializedName(value = "verification_code") val verificationCode: String? = null) : Serializable {
}
