/*
 * Models one offer record as Gson reads it from JSON, including a nested app record and point
 * counts. It is Serializable so the whole object can be stored or passed on. Equality is narrowed
 * to the id: equals and hashCode ignore every other field. As a result, collections treat two
 * offers with the same id as one, even when their other fields differ.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import o.AppInfo as AppDetails
import o.AppTaskCounts as PointPotential

/**
 * Every property has a default, so an Offer can be built empty and filled in field by field. Only
 * install source starts non-null, as "playstore". Each SerializedName gives the JSON key that field maps
 * to.
 */
data class Offer(

        @SerializedName("app") @JvmField var appDetails: AppDetails? = null,
        @SerializedName("call_to_action") @JvmField var callToAction: String? = null,
        @SerializedName("campaign_type") @JvmField var campaignType: String? = null,
        @SerializedName("click_url") @JvmField var clickUrl: String? = null,
        @SerializedName("cpa_event_name") @JvmField var cpaEventName: String? = null,

        @SerializedName("cpa_goal") @JvmField var cpaGoal: String? = null,
        @SerializedName("clickid") @JvmField var clickId: String? = null,
        @SerializedName("display_description") @JvmField var description: String? = null,
        @SerializedName("display_title") @JvmField var displayTitle: String? = null,
        @SerializedName("featureable") @JvmField var featureAble: Boolean = false,

        @SerializedName("fill_image_url") @JvmField var fillImageUrl: String? = null,
        @SerializedName("has_bonuses") @JvmField var hasBonus: Boolean = false,
        @SerializedName("header_video_url") @JvmField var headerVideoUrl: String? = null,
        @SerializedName("icon") @JvmField var icon: String? = null,
        @SerializedName("icon_url") @JvmField var iconUrl: String? = null,

        @SerializedName("id") @JvmField var id: String? = null,
        @SerializedName("image") @JvmField var image: String? = null,
        @SerializedName("link_checks_needed") @JvmField var linkChecksNeeded: String? = null,
        @SerializedName("payout") @JvmField var payout: Float? = null,
        @SerializedName("publisher_name") @JvmField var publisherName: String? = null,

        @SerializedName("rewarded") @JvmField var rewarded: Boolean = false,
        @SerializedName("target_usage_days") @JvmField var targetUsageDays: Int? = null,
        @SerializedName("tracking_pixel") @JvmField var trackingPixel: String? = null,
        @SerializedName("uid") @JvmField var uId: String? = null,
        @SerializedName("ad_network") @JvmField var adNetwork: String? = null,

        @SerializedName("point_potential") @JvmField var pointPotential: PointPotential? = null,
        @SerializedName("title") @JvmField var title: String? = null,
        @SerializedName("points") @JvmField val points: Int? = null,
        @SerializedName("platform") @JvmField val platform: String? = null,
        @SerializedName("no_messaging_bonuses") @JvmField val noMessagingBonuses: Boolean? = null,

        @SerializedName("offer_id") @JvmField val offerId: String? = null,
        @SerializedName("bonus_points") @JvmField val bonusPoints: Int? = null,
        @SerializedName("link_check_rate") @JvmField val linkCheckRate: Double? = null,
        @SerializedName("install_count") @JvmField val installCount: Int? = null,
        @SerializedName("en_click_url") @JvmField val enClickUrl: String? = null,

        @SerializedName("sort_order") @JvmField var sortIndex: Int? = null,
        @SerializedName("state") @JvmField var spotlightState: String? = null,
        @SerializedName("spl_completion_text") @JvmField var spotlightCompletionText: String? = null,
        @SerializedName("spl_display_text") @JvmField var spotlightDisplayText: String? = null,
        @SerializedName("spl_image_name") @JvmField var spotlightImageName: String? = null,

        @SerializedName("spl_image_url") @JvmField var spotlightImageUrl: String? = null,
        @SerializedName("spl_optional_text") @JvmField var spotlightOptionalText: String? = null,
        @SerializedName("spl_gift_card_value") @JvmField var spotlightGiftCardValue: Float? = null,
        @SerializedName("install_source") @JvmField var installSource: String? = "playstore"

) : Serializable {

    // Replaces the data-class equality, which would compare every property, with a check of id
    // alone. So two offers with id "42" and different titles are equal. Two offers whose ids are
    // both null also compare equal here, because Kotlin's == treats null == null as true.
    override fun equals(other: Any?): Boolean {
        // Any value that is not an Offer, null included, is unequal. The is-check also smart-casts
        // other, so other.id can be read below.
        if (other !is Offer)
            return false
        return this.id == other.id
    }

    // Hashes by id so that offers equal by id share a hash. For example, two offers with id "42"
    // both hash to "42".hashCode(), so a HashSet already holding one will not add the other.
    override fun hashCode(): Int {
        // With no id, this falls back to the identity-based hash from Any, so separate null-id
        // instances generally hash differently.
        return if (id != null) {
            // The !! is needed because id is a mutable property, so the compiler cannot smart-cast
            // it to non-null after the check above.
            id!!.hashCode()
        } else super.hashCode()
    }
}
