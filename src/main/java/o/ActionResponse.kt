package o

import com.google.gson.annotations.SerializedName

/**
 * The reply of LouderService's onboarding skip, cheer and terms-of-use agreement calls; success
 * is what the redemption view model reads of the onboarding skip.
 */
class ActionResponse : api.RedemptionResponse() {
    @SerializedName(value = "success")
    var success: Boolean? = null
}
