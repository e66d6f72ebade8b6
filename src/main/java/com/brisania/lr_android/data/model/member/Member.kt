/*
 * Holds one account record as read from JSON, with each property tied to its JSON key through
 * Gson's SerializedName, and implements Java Serializable so it can be written out whole. Nearly
 * every property is nullable and starts as null. The exceptions are developer, the two flag lists
 * and session, which start as false, empty lists and a new SessionInfo. getFeedAssignment turns
 * the feature flags of a given Member into a short label. The companion object keeps one shared
 * Member that callers read and replace.
 */
package com.brisania.lr_android.data.model.member

import account.EarnPointsConfig
import account.FeatureFlag
import o.SessionInfo
import androidx.annotation.Keep
import features.Feature
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor on the JVM, and
 * Keep stops shrinking from removing this constructor. Being a data class, equals, hashCode,
 * toString and copy cover all of these properties. Java serialization succeeds only if every
 * non-null nested value, such as session, prizeVariant or the list elements, is itself
 * serializable.
 */
data class Member @Keep constructor(
    @SerializedName("account_age") var accountAge: Int? = null,
    @SerializedName("jwt") var jwt: String? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("guid") var guid: String? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("updated_at") var updatedAt: String? = null,
    @SerializedName("daily_points") var dailyPoints: Any? = null,
    @SerializedName("ip_id") var ipId: String? = null,
    @SerializedName("age") var age: Int? = null,
    @SerializedName("last_checkin") var lastCheckin: String? = null,
    @SerializedName("tester") var tester: String? = null,
    @SerializedName("player_id") var playerId: Int? = null,
    @SerializedName("preinstall") var preinstall: String? = null,
    @SerializedName("program_id") var programId: Int? = null,
    @SerializedName("third_party_user_id") var thirdPartyUserId: String? = null,
    @SerializedName("trash") var trash: String? = null,
    @SerializedName("syndicator_id") var syndicatorId: String? = null,
    @SerializedName("referral_source") var referralSource: String? = null,
    @SerializedName("fingerprint") var fingerprint: String? = null,
    @SerializedName("checkin_count") var checkinCount: String? = null,
    @SerializedName("points") var points: Int? = null,
    @SerializedName("xp") var xp: Int? = null,
    @SerializedName("ep") var ep: String? = null,
    @SerializedName("user_agent") var userAgent: String? = null,
    @SerializedName("platform") var platform: String? = null,
    @SerializedName("browser") var browser: String? = null,
    @SerializedName("last_social_action") var lastSocialAction: String? = null,
    @SerializedName("last_browser_app_checkin") var lastBrowserAppCheckin: String? = null,
    @SerializedName("last_mobile_app_checkin") var lastMobileAppCheckin: String? = null,
    @SerializedName("last_website_visit") var lastWebsiteVisit: String? = null,
    @SerializedName("referral_url") var referralUrl: String? = null,
    @SerializedName("has_attribution") var hasAttribution: Boolean? = null,
    @SerializedName("referral_domain") var referralDomain: String? = null,
    @SerializedName("referrer_code") var referrerCode: String? = null,
    @SerializedName("needs_fraud_review") var needsFraudReview: String? = null,
    @SerializedName("fraud_level") var fraudLevel: String? = null,
    @SerializedName("exported_at") var exportedAt: String? = null,
    @SerializedName("build_version") var buildVersion: String? = null,
    @SerializedName("prize_id") var prizeId: Int? = null,
    @SerializedName("prize_variant") var prizeVariant: EarnPointsConfig? = null,
    @SerializedName("facebook_token") var facebookToken: String? = null,
    @SerializedName("live_update_version") var liveUpdateVersion: String? = null,
    @SerializedName("push_registered_at") var pushRegisteredAt: String? = null,
    @SerializedName("push_registration_status") var pushRegistrationStatus: String? = null,
    @SerializedName("push_registration_changed_at") var pushRegistrationChangedAt: String? = null,
    @SerializedName("sports_team_slug") var sportsTeamSlug: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("phone_number") var phoneNumber: String? = null,
    @SerializedName("birthday") var birthday: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("has_gender") var hasGender: Boolean? = false,
    @SerializedName("address") var address: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("zip") var zip: String? = null,
    @SerializedName("redeem_email") var redeemEmail: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("full_name") var fullName: String? = null,
    @SerializedName("disabled") var disabled: Boolean? = null,
    @SerializedName("developer") var developer: Boolean = false,
    @SerializedName("elite") var elite: Boolean? = null,
    @SerializedName("ad_tester") var adTester: String? = null,
    @SerializedName("referrer_id") var referrerId: String? = null,
    @SerializedName("elite_joined_at") var eliteJoinedAt: String? = null,
    @SerializedName("elite_reserved_at") var eliteReservedAt: String? = null,
    @SerializedName("confirmed_phone_number") var confirmedPhoneNumber: String? = null,
    @SerializedName("birth_year") var birthYear: String? = null,
    @SerializedName("has_birth_year") var hasBirthYear: Boolean? = false,
    @SerializedName("phone_verification_status") var phoneVerificationStatus: String? = null,
    @SerializedName("avatar") var avatar: String? = null,
    @SerializedName("member_id") var memberId: Int? = null,
    @SerializedName("program_slug") var programSlug: String? = null,
    @SerializedName("player_created_at") var playerCreatedAt: String? = null,
    @SerializedName("shutoff_ads") var shutoffAds: Boolean? = null,
    @SerializedName("has_facebook_token") var hasFacebookToken: Boolean? = null,
    @SerializedName("disabled_reason") var disabledReason: String? = null,
    @SerializedName("session") var session: SessionInfo? = SessionInfo(),
    @SerializedName("redemption_count") var redemptionCount: Int? = null,
    @SerializedName("sports_league") var sportsLeague: String? = null,
    @SerializedName("sports_team") var sportsTeam: String? = null,
    @SerializedName("program_disabled") var programDisabled: Boolean? = null,
    @SerializedName("feature_flags") var featureFlags: ArrayList<FeatureFlag> = arrayListOf(),
    @SerializedName("features") var features: ArrayList<Feature> = arrayListOf(),
    @SerializedName("status") var status: String? = null,
    @SerializedName("home_country") var homeCountry: String? = null,
    @SerializedName("disabled_at") var disabledAt: String? = null,
    @SerializedName("onboarding_completed_at") var onboardingCompletedAt: String? = null,
    @SerializedName("announcement") var announcement: Any? = null
) : Serializable {
    // Builds "<last char of the home feed value>.<onboarding sub feed value>", or "???" without a home feed or onboarding sub feed flag.
    fun getFeedAssignment(member: Member): String{
        // Reads the flags of the argument, not of the receiver, so the result depends only on the
        // Member passed in.
        val flags: ArrayList<FeatureFlag>  = member.featureFlags
        // An empty list returns at once and skips both scans below.
        if (flags.isEmpty()){
            return "???"
        }
        // Collects matches in list order, so only the first match is used later and the rest are
        // ignored.
        val feeds = ArrayList<FeatureFlag>()
        // The match is a substring test, so a name such as "new_home_feed_v2" also counts as a
        // home feed flag.
        flags.forEach { if (it.name.contains("home_feed")){feeds.add(it)} }
        // A list with flags but no home feed flag gives the same "???" as an empty list.
        if (feeds.isEmpty()){
            // Returning here means the sub feed scan below never runs.
            return "???"
        }
        // Only the final character of the first home feed value is kept. For example, the value
        // "feed_b" gives "b".
        val  featurePrefix = feeds[0].value?.last().toString()
        // A separate list, so the sub feed lookup does not depend on which flags the home feed
        // scan found.
        val subFeeds = ArrayList<FeatureFlag>()
        // Scans the whole flag list again rather than the home feed matches, so one flag whose
        // name holds both substrings can supply both parts.
        flags.forEach { if (it.name.contains("onboarding_sub_feed")){subFeeds.add(it)} }
        // A home feed flag alone is not enough; both kinds must be present before a label is
        // built.
        if (subFeeds.isEmpty()){
            // Any prefix already computed is dropped when no sub feed flag exists.
            return "???"
        }
        // The sub feed value is used whole, unlike the home feed value. For example, home feed
        // "feed_b" with sub feed "3" yields "b.3".
        return "${featurePrefix}.${subFeeds[0].value}"
    }

    // Members here are reached through the class name, as Member.member and Member.current().
    companion object {
        /**
         * One shared, mutable instance for the whole process. Until it is replaced, readers see
         * the defaults: empty flag lists, a fresh SessionInfo, and developer false.
         */
        var member: Member = Member()

        /** The shared instance as it stands now. */
        fun current(): Member = member
    }
}
