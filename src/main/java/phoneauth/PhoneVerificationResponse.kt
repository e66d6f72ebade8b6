package phoneauth

/**
 * The reply to a code confirmation or an account merge: o.CheckBoxPreference (member and meta).
 */
typealias PhoneVerificationResponse = o.CheckBoxPreference
