package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The result of ApiService.createRedemption (the member's redemptions, a page of them in
 * redemptions, with whether archived ones exist) and of LouderService.getRedemption (the
 * redemption it created, in data).
 */
class RedemptionResponse : Serializable {
    @SerializedName(value = "data")
    var data: TwoStatePreference? = null
    @SerializedName(value = "redemptions")
    var redemptions: List<TwoStatePreference>? = null
    @SerializedName(value = "has_archived_redemptions")
    var hasArchivedRedemptions: Boolean = false
}
