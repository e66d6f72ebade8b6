package o

import java.io.Serializable
import o.AppInfo as AppDetails
import o.AppTaskCounts as PointPotential

/**
 * Every property has a default, so an Offer can be built empty and filled in field by field. Only
 * install source starts non-null, as "playstore". Each JsonKey gives the JSON key that field maps
 * to.
 */
data class Offer(

        @JsonKey("app") @JvmField var appDetails: AppDetails? = null,
        @JsonKey("call_to_action") @JvmField var callToAction: String? = null,
        @JsonKey("campaign_type") @JvmField var campaignType: String? = null,
        @JsonKey("click_url") @JvmField var clickUrl: String? = null,
        @JsonKey("cpa_event_name") @JvmField var cpaEventName: String? = null,

        @JsonKey("cpa_goal") @JvmField var cpaGoal: String? = null,
        @JsonKey("clickid") @JvmField var clickId: String? = null,
        @JsonKey("display_description") @JvmField var description: String? = null,
        @JsonKey("display_title") @JvmField var displayTitle: String? = null,
        @JsonKey("featureable") @JvmField var featureAble: Boolean = false,

        @JsonKey("fill_image_url") @JvmField var fillImageUrl: String? = null,
        @JsonKey("has_bonuses") @JvmField var hasBonus: Boolean = false,
        @JsonKey("header_video_url") @JvmField var headerVideoUrl: String? = null,
        @JsonKey("icon") @JvmField var icon: String? = null,
        @JsonKey("icon_url") @JvmField var iconUrl: String? = null,

        @JsonKey("id") @JvmField var id: String? = null,
        @JsonKey("image") @JvmField var image: String? = null,
        @JsonKey("link_checks_needed") @JvmField var linkChecksNeeded: String? = null,
        @JsonKey("payout") @JvmField var payout: Float? = null,
        @JsonKey("publisher_name") @JvmField var publisherName: String? = null,

        @JsonKey("rewarded") @JvmField var rewarded: Boolean = false,
        @JsonKey("target_usage_days") @JvmField var targetUsageDays: Int? = null,
        @JsonKey("tracking_pixel") @JvmField var trackingPixel: String? = null,
        @JsonKey("uid") @JvmField var uId: String? = null,
        @JsonKey("ad_network") @JvmField var adNetwork: String? = null,

        @JsonKey("point_potential") @JvmField var pointPotential: PointPotential? = null,
        @JsonKey("title") @JvmField var title: String? = null,
        @JsonKey("points") @JvmField val points: Int? = null,
        @JsonKey("platform") @JvmField val platform: String? = null,
        @JsonKey("no_messaging_bonuses") @JvmField val noMessagingBonuses: Boolean? = null,

        @JsonKey("offer_id") @JvmField val offerId: String? = null,
        @JsonKey("bonus_points") @JvmField val bonusPoints: Int? = null,
        @JsonKey("link_check_rate") @JvmField val linkCheckRate: Double? = null,
        @JsonKey("install_count") @JvmField val installCount: Int? = null,
        @JsonKey("en_click_url") @JvmField val enClickUrl: String? = null,

        @JsonKey("sort_order") @JvmField var sortIndex: Int? = null,
        @JsonKey("state") @JvmField var spotlightState: String? = null,
        @JsonKey("spl_completion_text") @JvmField var spotlightCompletionText: String? = null,
        @JsonKey("spl_display_text") @JvmField var spotlightDisplayText: String? = null,
        @JsonKey("spl_image_name") @JvmField var spotlightImageName: String? = null,

        @JsonKey("spl_image_url") @JvmField var spotlightImageUrl: String? = null,
        @JsonKey("spl_optional_text") @JvmField var spotlightOptionalText: String? = null,
        @JsonKey("spl_gift_card_value") @JvmField var spotlightGiftCardValue: Float? = null,
        @JsonKey("install_source") @JvmField var installSource: String? = "playstore"

) : Serializable {

    // Equality uses id alone and replaces the data-class version. Two offers with the same id but
    // different titles, payouts or states are equal, and any two offers whose id is null are equal
    // too.
    override fun equals(other: Any?): Boolean {
        if (other !is Offer)
            return false
        return this.id == other.id
    }

    // Hashes by id only, so it agrees with equals whenever id is set. With no id it falls back to
    // the identity hash.
    override fun hashCode(): Int {
        return if (id != null) {
            id!!.hashCode()
        } else super.hashCode()
    }
}
