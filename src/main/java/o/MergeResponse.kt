package o

/**
 * The result of ApiService.mergePhoneNumber: the same reply as confirmPhoneNumber's (member and
 * meta), which AuthorizationViewModel reads as PhoneVerificationResponse.
 */
typealias MergeResponse = CheckBoxPreference
