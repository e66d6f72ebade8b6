package o

import com.brisania.lr_android.data.model.member.Member as MemberInfo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// ─── Phone Verification ───────────────────────────────────────────────────────

data class PhoneVerificationResult(
    @SerializedName("phone_verification_status")
    val phoneVerificationStatus: String? = null,
    @SerializedName("errors")
    val errors: List<String>? = null,
    @SerializedName("member")
    val member: MemberInfo
) : Serializable
