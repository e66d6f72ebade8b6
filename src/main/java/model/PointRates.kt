package model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Reward amounts and rates for user actions, keyed by their JSON names.
 */
data class PointRates (
        @field:SerializedName(value = "adcolony_ad_click")
        val adcolonyAdClick: Int? = null,
        @field:SerializedName(value = "admob_ad_click")
        val admobAdClick: Int? = null,
        @field:SerializedName(value = "appthis_ongoing_usage")
        val appthisOngoingUsage: Int? = null,
        @field:SerializedName(value = "appthis_points_per_dollar")
        val appthisPointsPerDollar: Int? = null,
        @field:SerializedName(value = "browser_app_install")
        val browserAppInstall: Int? = null,
        @field:SerializedName(value = "charge_bonus_multiplier")
        val chargeBonusMultiplier: Int? = null,
        @field:SerializedName(value = "daily_dashboard_visit")
        val dailyDashboardVisit: Int? = null,
        @field:SerializedName(value = "daily_goal")
        val dailyGoal: Int? = null,
        @field:SerializedName(value = "daily_goal_bonus")
        val dailyGoalBonus: Int? = null,
        @field:SerializedName(value = "daily_mobile_app_open")
        val dailyMobileAppOpen: Int? = null,
        @field:SerializedName(value = "default_ad_click")
        val defaultAdClick: Int? = null,
        @field:SerializedName(value = "engage_points_per_dollar")
        val engagePointsPerDollar: Int? = null,
        @field:SerializedName(value = "facebook_ad_click")
        val facebookAdClick: Int? = null,
        @field:SerializedName(value = "facebook_comment")
        val facebookComment: Int? = null,
        @field:SerializedName(value = "facebook_like")
        val facebookLike: Int? = null,
        @field:SerializedName(value = "facebook_recruit")
        val facebookRecruit: Int? = null,
        @field:SerializedName(value = "facebook_share")
        val facebookShare: Int? = null,
        @field:SerializedName(value = "first_social_actions")
        val firstSocialActions: Int? = null,
        @field:SerializedName(value = "flurry_ad_click")
        val flurryAdClick: Int? = null,
        @field:SerializedName(value = "iad_ad_click")
        val iadAdClick: Int? = null,
        @field:SerializedName(value = "interstitial_ad_view")
        val interstitialAdView: Int? = null,
        @field:SerializedName(value = "local_deals")
        val localDeals: Int? = null,
        @field:SerializedName(value = "mmedia_ad_click")
        val mmediaAdClick: Int? = null,
        @field:SerializedName(value = "mobile_app_install")
        val mobileAppInstall: Int? = null,
        @field:SerializedName(value = "mopub_ad_click")
        val mopubAdClick: Int? = null,
        @field:SerializedName(value = "points_per_dollar")
        val pointsPerDollar: Int? = null,
        @field:SerializedName(value = "random_reward_avg_article")
        val randomRewardAvgArticle: Int? = null,
        @field:SerializedName(value = "random_reward_avg_high5")
        val randomRewardAvgHigh5: Int? = null,
        @field:SerializedName(value = "random_reward_avg_webview")
        val randomRewardAvgWebview: Int? = null,
        @field:SerializedName(value = "recruit")
        val recruit: Int? = null,
        @field:SerializedName(value = "redeem_points_per_dollar")
        val redeemPointsPerDollar: Int? = null,
        @field:SerializedName(value = "retweet")
        val retweet: Int? = null,
        @field:SerializedName(value = "send_mystery_box")
        val sendMysteryBox: Int? = null,
        @field:SerializedName(value = "tapjoy_ad_click")
        val tapjoyAdClick: Int? = null,
        @field:SerializedName(value = "thumbs_down")
        val thumbsDown: Int? = null,
        @field:SerializedName(value = "thumbs_up")
        val thumbsUp: Int? = null,
        @field:SerializedName(value = "twitter_recruit")
        val twitterRecruit: Int? = null,
        @field:SerializedName(value = "visit_social_link")
        val visitSocialLink: Int? = null,
        @field:SerializedName(value = "weekly_active")
        val weeklyActive: Int? = null) : Serializable
