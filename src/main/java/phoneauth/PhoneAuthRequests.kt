package phoneauth

/**
 * The phone-verification requests AuthorizationViewModel builds for MemberRepository: userId is the
 * member's id, deviceId this install's id.
 */
data class VerifyCodeRequest(val phoneNumber: String, val code: String, val userId: Int, val deviceId: String)

data class CreatePhoneRequest(
    val phoneNumber: String, val userId: Int, val isVerified: Boolean, val deviceId: String, val countryCode: String
)

data class VerificationCodeRequest(val userId: Int, val isVerified: Boolean, val deviceId: String)

data class MergeAccountsRequest(val memberId: Int, val userId: Int, val lastName: String, val deviceId: String)

data class ReVerifyCodeRequest(
    val code: String, val memberId: Int, val userId: Int, val deviceId: String, val isVerified: Boolean
)
