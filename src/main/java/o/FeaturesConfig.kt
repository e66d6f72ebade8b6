package o

import java.io.Serializable

data class FeaturesConfig(
        @field:access1100(a = "adcolony") @JvmField val adcolony: Int? = null,
        @field:access1100(a = "admob") @JvmField val admob: Int? = null,
        @field:access1100(a = "appsee") @JvmField val appsee: Int? = null,
        @field:access1100(a = "appthis") @JvmField val appthis: Int? = null,
        @field:access1100(a = "city_app") @JvmField val cityApp: Int? = null,
        @field:access1100(a = "singletap") @JvmField val singleTap: Int? = null,
        @field:access1100(a = "custom_offer_fill_images") @JvmField val customOfferFillImages: Int? = null,
        @field:access1100(a = "daily_goal") @JvmField val dailyGoal: Int? = null,
        @field:access1100(a = "engage") @JvmField val engage: Int? = null,
        @field:access1100(a = "facebook_interstitials") @JvmField val facebookInterstitials: Int? = null,
        @field:access1100(a = "facebook_native_ads") @JvmField val facebookNativeAds: Int? = null,
        @field:access1100(a = "facebook_sharing") @JvmField val facebookSharing: Int? = null,
        @field:access1100(a = "flurry") @JvmField val flurry: Int? = null,
        @field:access1100(a = "levels") @JvmField val levels: Int? = null,
        @field:access1100(a = "localsaver") @JvmField val localsaver: Int? = null,
        @field:access1100(a = "mmedia") @JvmField val mmedia: Int? = null,
        @field:access1100(a = "mobfox") @JvmField val mobfox: Int? = null,
        @field:access1100(a = "mopub") @JvmField val mopub: Int? = null,
        @field:access1100(a = "mystery_boxes") @JvmField val mysteryBoxes: Int? = null,
        @field:access1100(a = "point_boosters") @JvmField val pointBoosters: Int? = null,
        @field:access1100(a = "prize_search") @JvmField val prizeSearch: Int? = null,
        @field:access1100(a = "push_retention") @JvmField val pushRetention: Int? = null,
		@field:access1100(a = "retweeting") @JvmField val retweeting: Int? = null,
		@field:access1100(a = "reward_facebook_share") @JvmField val rewardFacebookShare: Int? = null,
		@field:access1100(a = "reward_retweets") @JvmField val rewardRetweets: Int? = null,
		@field:access1100(a = "reward_test_app_transition") @JvmField val rewardTestAppTransition: Int? = null,
		@field:access1100(a = "rewarded_facebook_ads") @JvmField val rewardedFacebookAds: Int? = null,
        @field:access1100(a = "sports_teams") @JvmField val sportsTeams: Int? = null,
        @field:access1100(a = "tapjoy") @JvmField val tapjoy: Int? = null,
        @field:access1100(a = "theorem") @JvmField val theorem: Int? = null,
        @field:access1100(a = "trivia") @JvmField val trivia: Int? = null,
        @field:access1100(a = "tlc") @JvmField val tlc: Int? = null
) : Serializable
