package o

import java.io.Serializable

data class FeaturesConfig(
        @field:access1100(value = "adcolony") @JvmField val adcolony: Int? = null,
        @field:access1100(value = "admob") @JvmField val admob: Int? = null,
        @field:access1100(value = "appsee") @JvmField val appsee: Int? = null,
        @field:access1100(value = "appthis") @JvmField val appthis: Int? = null,
        @field:access1100(value = "city_app") @JvmField val cityApp: Int? = null,
        @field:access1100(value = "singletap") @JvmField val singleTap: Int? = null,
        @field:access1100(value = "custom_offer_fill_images") @JvmField val customOfferFillImages: Int? = null,
        @field:access1100(value = "daily_goal") @JvmField val dailyGoal: Int? = null,
        @field:access1100(value = "engage") @JvmField val engage: Int? = null,
        @field:access1100(value = "facebook_interstitials") @JvmField val facebookInterstitials: Int? = null,
        @field:access1100(value = "facebook_native_ads") @JvmField val facebookNativeAds: Int? = null,
        @field:access1100(value = "facebook_sharing") @JvmField val facebookSharing: Int? = null,
        @field:access1100(value = "flurry") @JvmField val flurry: Int? = null,
        @field:access1100(value = "levels") @JvmField val levels: Int? = null,
        @field:access1100(value = "localsaver") @JvmField val localsaver: Int? = null,
        @field:access1100(value = "mmedia") @JvmField val mmedia: Int? = null,
        @field:access1100(value = "mobfox") @JvmField val mobfox: Int? = null,
        @field:access1100(value = "mopub") @JvmField val mopub: Int? = null,
        @field:access1100(value = "mystery_boxes") @JvmField val mysteryBoxes: Int? = null,
        @field:access1100(value = "point_boosters") @JvmField val pointBoosters: Int? = null,
        @field:access1100(value = "prize_search") @JvmField val prizeSearch: Int? = null,
        @field:access1100(value = "push_retention") @JvmField val pushRetention: Int? = null,
		@field:access1100(value = "retweeting") @JvmField val retweeting: Int? = null,
		@field:access1100(value = "reward_facebook_share") @JvmField val rewardFacebookShare: Int? = null,
		@field:access1100(value = "reward_retweets") @JvmField val rewardRetweets: Int? = null,
		@field:access1100(value = "reward_test_app_transition") @JvmField val rewardTestAppTransition: Int? = null,
		@field:access1100(value = "rewarded_facebook_ads") @JvmField val rewardedFacebookAds: Int? = null,
        @field:access1100(value = "sports_teams") @JvmField val sportsTeams: Int? = null,
        @field:access1100(value = "tapjoy") @JvmField val tapjoy: Int? = null,
        @field:access1100(value = "theorem") @JvmField val theorem: Int? = null,
        @field:access1100(value = "trivia") @JvmField val trivia: Int? = null,
        @field:access1100(value = "tlc") @JvmField val tlc: Int? = null
) : Serializable
