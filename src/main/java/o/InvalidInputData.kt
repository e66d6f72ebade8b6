/*
 * Maps type strings to three categories: "CUSTOM_APP_EVENTS" becomes CUSTOM, and any other
 * unmatched string, including a case variant, becomes OTHER.
 */
package o

enum class InvalidInputData {
    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER;

    companion object {
        fun fromString(type: String): InvalidInputData {
            return when (type) {
                "MOBILE_APP_INSTALL" -> MOBILE_APP_INSTALL
                "CUSTOM_APP_EVENTS" -> CUSTOM
                else -> OTHER
            }
        }
    }
}
