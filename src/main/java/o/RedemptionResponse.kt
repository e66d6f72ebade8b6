package o

import java.io.Serializable

/**
 * The result of ApiService.createRedemption (the member's redemptions, a page of them in
 * redemptions, with whether archived ones exist) and of LouderService.getRedemption (the
 * redemption it created, in data).
 */
class RedemptionResponse : Serializable {
    @JsonKey(value = "data")
    var data: TwoStatePreference? = null
    @JsonKey(value = "redemptions")
    var redemptions: List<TwoStatePreference>? = null
    @JsonKey(value = "has_archived_redemptions")
    var hasArchivedRedemptions: Boolean = false
}
