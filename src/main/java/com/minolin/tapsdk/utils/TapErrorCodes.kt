package com.minolin.tapsdk.utils

/**
 * <pre>
 * TapErrorCodes
 * 1000 ["Invalid API token"]
 * 1001 ["Missing user identifier"]
 * 1002 ["Service unavailable"]
 * 1003 ["Missing header"]
 * 1004 ["Network timeout"]
 * 1005 ["Unknown network error"]
 * 2000 ["Missing required tag"]
 * 2001 ["There is no content available for this placement"]
 * 3000 ["Missing attribute"]
 * 4000 ["Invalid reward identifiers"]
 * 6000 ["Not initialized"]
 * 6001 ["Missing API token"]
 * 6002 ["Unable to present UI"]
 * 6003 ["Unable to create UI"]
 * 6004 ["Unable to decode TRError JSON"]
 * 6005 ["Reward delegate was de-allocated or not set"]
 * 6006 ["Bad or missing custom parameters"]
 * 6007 ["Missing application context"]
 * 6008 ["Missing placement tag"]
 * 6009 ["Missing content callback"]
 * 6010 ["SDK not ready"]
 * </pre>
 *
 */

@Suppress("SpellCheckingInspection")
enum class TapErrorCodes(val code: Int, val description: String) {

    /**
     * Codes are grouped by their leading digit: 1xxx network and token, 2xxx tag and content, 3000
     * attribute, 4000 reward, and 6xxx SDK-side checks. Keep the table in the doc comment above in
     * step with these entries.
     */
    INVALID_API_TOKEN(1000, "Invalid API token"),
    MISSING_USER_IDENTIFIER(1001, "Missing user identifier"),
    SERVICE_UNAVAILABLE(1002, "Service unavailable"),
    MISSING_HEADER(1003, "Missing header"),
    NETWORK_TIMEOUT(1004,"Network timeout"),
    NETWORK_ERROR(1005,"Unknown network error"),
    INVALID_TAG(2000, "Missing required tag"),
    NO_CONTENT(2001, "There is no content available for this placement"),
    MISSING_ATTRIBUTE(3000, "Missing attribute"),
    INVALID_REWARD_IDENTIFIERS(4000, "Invalid reward identifiers"),

    NOT_INITIALIZED(6000, "Not initialized"),
    MISSING_API_TOKEN(6001, "Missing API token"),
    UNABLE_TO_PRESENT_UI(6002, "Unable to present UI"),
    UNABLE_TO_CREATE_UI(6003, "Unable to create UI"),
    UNABLE_TO_DECODE(6004, "Unable to decode TRError JSON"),
    REWARD_DELEGATE_ERROR(6005, "Reward delegate was de-allocated or not set"),
    BAD_CUSTOM_PARAMS(6006, "Bad or missing custom parameters"),
    MISSING_APPLICATION_CONTEXT(6007, "Missing application context"),
    MISSING_PLACEMENT_TAG(6008, "Missing placement tag"),
    MISSING_CONTENT_CALLBACK(6009, "Missing content callback"),

    SDK_NOT_READY(6010, "SDK not ready")

    ;

    /**
     * For example, NOT_INITIALIZED gives "[Error code 6000] Not initialized".
     */
    fun errorMessage(): String {
        return "[Error code $code] $description"
    }
}
