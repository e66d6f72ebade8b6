package o

import java.io.Serializable

/**
 * The reply of WebViewFragment's onboarding skip, cheer and terms-of-use agreement calls; success
 * is what the redemption view model reads of the onboarding skip.
 */
class ActionResponse : Serializable {
    @JsonKey(value = "success")
    var success: Boolean? = null
}
