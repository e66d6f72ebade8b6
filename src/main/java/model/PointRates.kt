package model

import o.access1100
import java.io.Serializable

/**
 * Reward amounts and rates for user actions, keyed by their JSON names.
 */
data class PointRates (
        @field:access1100(a = "adcolony_ad_click")
        val adcolonyAdClick: Int? = null,
        @field:access1100(a = "admob_ad_click")
        val admobAdClick: Int? = null,
        @field:access1100(a = "appthis_ongoing_usage")
        val appthisOngoingUsage: Int? = null,
        @field:access1100(a = "appthis_points_per_dollar")
        val appthisPointsPerDollar: Int? = null,
        @field:access1100(a = "browser_app_install")
        val browserAppInstall: Int? = null,
        @field:access1100(a = "charge_bonus_multiplier")
        val chargeBonusMultiplier: Int? = null,
        @field:access1100(a = "daily_dashboard_visit")
        val dailyDashboardVisit: Int? = null,
        @field:access1100(a = "daily_goal")
        val dailyGoal: Int? = null,
        @field:access1100(a = "daily_goal_bonus")
        val dailyGoalBonus: Int? = null,
        @field:access1100(a = "daily_mobile_app_open")
        val dailyMobileAppOpen: Int? = null,
        @field:access1100(a = "default_ad_click")
        val defaultAdClick: Int? = null,
        @field:access1100(a = "engage_points_per_dollar")
        val engagePointsPerDollar: Int? = null,
        @field:access1100(a = "facebook_ad_click")
        val facebookAdClick: Int? = null,
        @field:access1100(a = "facebook_comment")
        val facebookComment: Int? = null,
        @field:access1100(a = "facebook_like")
        val facebookLike: Int? = null,
        @field:access1100(a = "facebook_recruit")
        val facebookRecruit: Int? = null,
        @field:access1100(a = "facebook_share")
        val facebookShare: Int? = null,
        @field:access1100(a = "first_social_actions")
        val firstSocialActions: Int? = null,
        @field:access1100(a = "flurry_ad_click")
        val flurryAdClick: Int? = null,
        @field:access1100(a = "iad_ad_click")
        val iadAdClick: Int? = null,
        @field:access1100(a = "interstitial_ad_view")
        val interstitialAdView: Int? = null,
        @field:access1100(a = "local_deals")
        val localDeals: Int? = null,
        @field:access1100(a = "mmedia_ad_click")
        val mmediaAdClick: Int? = null,
        @field:access1100(a = "mobile_app_install")
        val mobileAppInstall: Int? = null,
        @field:access1100(a = "mopub_ad_click")
        val mopubAdClick: Int? = null,
        @field:access1100(a = "points_per_dollar")
        val pointsPerDollar: Int? = null,
        @field:access1100(a = "random_reward_avg_article")
        val randomRewardAvgArticle: Int? = null,
        @field:access1100(a = "random_reward_avg_high5")
        val randomRewardAvgHigh5: Int? = null,
        @field:access1100(a = "random_reward_avg_webview")
        val randomRewardAvgWebview: Int? = null,
        @field:access1100(a = "recruit")
        val recruit: Int? = null,
        @field:access1100(a = "redeem_points_per_dollar")
        val redeemPointsPerDollar: Int? = null,
        @field:access1100(a = "retweet")
        val retweet: Int? = null,
        @field:access1100(a = "send_mystery_box")
        val sendMysteryBox: Int? = null,
        @field:access1100(a = "tapjoy_ad_click")
        val tapjoyAdClick: Int? = null,
        @field:access1100(a = "thumbs_down")
        val thumbsDown: Int? = null,
        @field:access1100(a = "thumbs_up")
        val thumbsUp: Int? = null,
        @field:access1100(a = "twitter_recruit")
        val twitterRecruit: Int? = null,
        @field:access1100(a = "visit_social_link")
        val visitSocialLink: Int? = null,
        @field:access1100(a = "weekly_active")
        val weeklyActive: Int? = null) : Serializable
