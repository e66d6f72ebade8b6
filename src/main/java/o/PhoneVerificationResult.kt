package o

import com.brisania.lr_android.data.model.member.Member as MemberInfo

import java.io.Serializable

// ─── Phone Verification ───────────────────────────────────────────────────────

data class PhoneVerificationResult(
    @FieldName("phone_verification_status")
    val phoneVerificationStatus: String? = null,
    @FieldName("errors")
    val errors: List<String>? = null,
    @FieldName("member")
    val member: MemberInfo
) : Serializable
