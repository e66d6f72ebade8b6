/*
 * Holds one optional in_app_purchase_challenge value, read and written by Gson under that JSON
 * key.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MultiSelectListPreference(
    @field:SerializedName("in_app_purchase_challenge")
    @JvmField
    val inAppPurchaseChallenge: InAppPurchaseChallenge? = null
) : Serializable
