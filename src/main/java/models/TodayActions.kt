package models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import o.ViewModelStoreOwner

/**
 * The member's actions of the day (the data of api/v1/actions/today.json, o.SeekBarPreference):
 * the first-time offer actions and the regular ones. TodayActionsViewModel builds an empty one
 * when nothing has loaded.
 */
data class TodayActions(
    @SerializedName("first_time_offer_actions") val firstTimeOfferActions: List<ViewModelStoreOwner>,
    @SerializedName("regular_actions") val regularActions: List<ViewModelStoreOwner>
) : Serializable
