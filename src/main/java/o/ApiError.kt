package o

import com.brisania.lr_android.data.model.member.Member

/**
 * The member that the phone verification tile's callbacks receive (PhoneCodeSentCallback puts it in
 * its result as "unverifiedMember") under an obfuscated name: the app's Member.
 */
typealias ApiError = Member

/** The member's phone verification status, as the tile's callbacks read it. */
val Member.verificationStatus: String?
    get() = phoneVerificationStatus
