package model

import o.access1100
import java.io.Serializable

/**
 * Reward amounts and rates for user actions, keyed by their JSON names.
 */
data class PointRates (
        @field:access1100(value = "adcolony_ad_click")
        val adcolonyAdClick: Int? = null,
        @field:access1100(value = "admob_ad_click")
        val admobAdClick: Int? = null,
        @field:access1100(value = "appthis_ongoing_usage")
        val appthisOngoingUsage: Int? = null,
        @field:access1100(value = "appthis_points_per_dollar")
        val appthisPointsPerDollar: Int? = null,
        @field:access1100(value = "browser_app_install")
        val browserAppInstall: Int? = null,
        @field:access1100(value = "charge_bonus_multiplier")
        val chargeBonusMultiplier: Int? = null,
        @field:access1100(value = "daily_dashboard_visit")
        val dailyDashboardVisit: Int? = null,
        @field:access1100(value = "daily_goal")
        val dailyGoal: Int? = null,
        @field:access1100(value = "daily_goal_bonus")
        val dailyGoalBonus: Int? = null,
        @field:access1100(value = "daily_mobile_app_open")
        val dailyMobileAppOpen: Int? = null,
        @field:access1100(value = "default_ad_click")
        val defaultAdClick: Int? = null,
        @field:access1100(value = "engage_points_per_dollar")
        val engagePointsPerDollar: Int? = null,
        @field:access1100(value = "facebook_ad_click")
        val facebookAdClick: Int? = null,
        @field:access1100(value = "facebook_comment")
        val facebookComment: Int? = null,
        @field:access1100(value = "facebook_like")
        val facebookLike: Int? = null,
        @field:access1100(value = "facebook_recruit")
        val facebookRecruit: Int? = null,
        @field:access1100(value = "facebook_share")
        val facebookShare: Int? = null,
        @field:access1100(value = "first_social_actions")
        val firstSocialActions: Int? = null,
        @field:access1100(value = "flurry_ad_click")
        val flurryAdClick: Int? = null,
        @field:access1100(value = "iad_ad_click")
        val iadAdClick: Int? = null,
        @field:access1100(value = "interstitial_ad_view")
        val interstitialAdView: Int? = null,
        @field:access1100(value = "local_deals")
        val localDeals: Int? = null,
        @field:access1100(value = "mmedia_ad_click")
        val mmediaAdClick: Int? = null,
        @field:access1100(value = "mobile_app_install")
        val mobileAppInstall: Int? = null,
        @field:access1100(value = "mopub_ad_click")
        val mopubAdClick: Int? = null,
        @field:access1100(value = "points_per_dollar")
        val pointsPerDollar: Int? = null,
        @field:access1100(value = "random_reward_avg_article")
        val randomRewardAvgArticle: Int? = null,
        @field:access1100(value = "random_reward_avg_high5")
        val randomRewardAvgHigh5: Int? = null,
        @field:access1100(value = "random_reward_avg_webview")
        val randomRewardAvgWebview: Int? = null,
        @field:access1100(value = "recruit")
        val recruit: Int? = null,
        @field:access1100(value = "redeem_points_per_dollar")
        val redeemPointsPerDollar: Int? = null,
        @field:access1100(value = "retweet")
        val retweet: Int? = null,
        @field:access1100(value = "send_mystery_box")
        val sendMysteryBox: Int? = null,
        @field:access1100(value = "tapjoy_ad_click")
        val tapjoyAdClick: Int? = null,
        @field:access1100(value = "thumbs_down")
        val thumbsDown: Int? = null,
        @field:access1100(value = "thumbs_up")
        val thumbsUp: Int? = null,
        @field:access1100(value = "twitter_recruit")
        val twitterRecruit: Int? = null,
        @field:access1100(value = "visit_social_link")
        val visitSocialLink: Int? = null,
        @field:access1100(value = "weekly_active")
        val weeklyActive: Int? = null) : Serializable
