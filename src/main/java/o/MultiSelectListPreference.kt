package o

import java.io.Serializable

data class MultiSelectListPreference(
    @field:JsonName("in_app_purchase_challenge")
    @JvmField
    val inAppPurchaseChallenge: InAppPurchaseChallenge? = null
) : Serializable
