package common

/**
 * What the phone-account calls answer the screens with: code is the member's phone verification
 * status (for example "failed_verification"), message the backend's error text, if any.
 */
data class ApiError(val code: String?, val message: String?)
