/*
 * Holds a set of per-feature integer settings parsed from JSON with Gson. Each property is bound
 * to a snake_case key through SerializedName, so the Kotlin name can differ from the key (for
 * example, city_app fills cityApp). Every value is a nullable Int that defaults to null, so a key
 * missing from the JSON leaves its property null rather than zero, and callers must treat null
 * apart from any number. The class is Serializable, so a parsed instance can be passed through
 * Java serialization as it is.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The field target puts each annotation on the backing field, which is what Gson reads, and
 * JvmField exposes those fields to Java as public fields with no getters. Because every parameter
 * has a default, Kotlin also generates a no-argument constructor. As a data class, equals,
 * hashCode and copy cover all of these properties.
 */
data class FeaturesConfig(
        @field:SerializedName(value = "adcolony") @JvmField val adcolony: Int? = null,
        @field:SerializedName(value = "admob") @JvmField val admob: Int? = null,
        @field:SerializedName(value = "appsee") @JvmField val appsee: Int? = null,
        @field:SerializedName(value = "appthis") @JvmField val appthis: Int? = null,
        @field:SerializedName(value = "city_app") @JvmField val cityApp: Int? = null,
        @field:SerializedName(value = "singletap") @JvmField val singleTap: Int? = null,
        @field:SerializedName(value = "custom_offer_fill_images") @JvmField val customOfferFillImages: Int? = null,
        @field:SerializedName(value = "daily_goal") @JvmField val dailyGoal: Int? = null,
        @field:SerializedName(value = "engage") @JvmField val engage: Int? = null,
        @field:SerializedName(value = "facebook_interstitials") @JvmField val facebookInterstitials: Int? = null,
        @field:SerializedName(value = "facebook_native_ads") @JvmField val facebookNativeAds: Int? = null,
        @field:SerializedName(value = "facebook_sharing") @JvmField val facebookSharing: Int? = null,
        @field:SerializedName(value = "flurry") @JvmField val flurry: Int? = null,
        @field:SerializedName(value = "levels") @JvmField val levels: Int? = null,
        @field:SerializedName(value = "localsaver") @JvmField val localsaver: Int? = null,
        @field:SerializedName(value = "mmedia") @JvmField val mmedia: Int? = null,
        @field:SerializedName(value = "mobfox") @JvmField val mobfox: Int? = null,
        @field:SerializedName(value = "mopub") @JvmField val mopub: Int? = null,
        @field:SerializedName(value = "mystery_boxes") @JvmField val mysteryBoxes: Int? = null,
        @field:SerializedName(value = "point_boosters") @JvmField val pointBoosters: Int? = null,
        @field:SerializedName(value = "prize_search") @JvmField val prizeSearch: Int? = null,
        @field:SerializedName(value = "push_retention") @JvmField val pushRetention: Int? = null,
		@field:SerializedName(value = "retweeting") @JvmField val retweeting: Int? = null,
		@field:SerializedName(value = "reward_facebook_share") @JvmField val rewardFacebookShare: Int? = null,
		@field:SerializedName(value = "reward_retweets") @JvmField val rewardRetweets: Int? = null,
		@field:SerializedName(value = "reward_test_app_transition") @JvmField val rewardTestAppTransition: Int? = null,
		@field:SerializedName(value = "rewarded_facebook_ads") @JvmField val rewardedFacebookAds: Int? = null,
        @field:SerializedName(value = "sports_teams") @JvmField val sportsTeams: Int? = null,
        @field:SerializedName(value = "tapjoy") @JvmField val tapjoy: Int? = null,
        @field:SerializedName(value = "theorem") @JvmField val theorem: Int? = null,
        @field:SerializedName(value = "trivia") @JvmField val trivia: Int? = null,
        @field:SerializedName(value = "tlc") @JvmField val tlc: Int? = null
) : Serializable
