package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The body of WebViewFragment.getRedemption: the redemption to create, as the repository wraps it.
 */
class RedemptionRequest(
    @SerializedName("redemption") val redemption: TwoStatePreference?
) : Serializable
