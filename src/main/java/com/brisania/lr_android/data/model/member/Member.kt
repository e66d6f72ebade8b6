package com.brisania.lr_android.data.model.member

import account.EarnPointsConfig
import account.FeatureFlag
import o.SessionInfo as Session
import androidx.annotation.Keep
import features.Feature
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Every parameter has a default, so Member() builds an empty instance. Java serialization of a
 * Member also writes session, prizeVariant and both lists, so those types must be Serializable
 * too.
 */
data class Member @Keep constructor(
    @c_2("account_age") var accountAge: Int? = null,
    @c_2("jwt") var jwt: String? = null,
    @c_2("id") var id: Int? = null,
    @c_2("guid") var guid: String? = null,
    @c_2("created_at") var createdAt: String? = null,
    @c_2("updated_at") var updatedAt: String? = null,
    @c_2("daily_points") var dailyPoints: Any? = null,
    @c_2("ip_id") var ipId: String? = null,
    @c_2("age") var age: Int? = null,
    @c_2("last_checkin") var lastCheckin: String? = null,
    @c_2("tester") var tester: String? = null,
    @c_2("player_id") var playerId: Int? = null,
    @c_2("preinstall") var preinstall: String? = null,
    @c_2("program_id") var programId: Int? = null,
    @c_2("third_party_user_id") var thirdPartyUserId: String? = null,
    @c_2("trash") var trash: String? = null,
    @c_2("syndicator_id") var syndicatorId: String? = null,
    @c_2("referral_source") var referralSource: String? = null,
    @c_2("fingerprint") var fingerprint: String? = null,
    @c_2("checkin_count") var checkinCount: String? = null,
    @c_2("points") var points: Int? = null,
    @c_2("xp") var xp: Int? = null,
    @c_2("ep") var ep: String? = null,
    @c_2("user_agent") var userAgent: String? = null,
    @c_2("platform") var platform: String? = null,
    @c_2("browser") var browser: String? = null,
    @c_2("last_social_action") var lastSocialAction: String? = null,
    @c_2("last_browser_app_checkin") var lastBrowserAppCheckin: String? = null,
    @c_2("last_mobile_app_checkin") var lastMobileAppCheckin: String? = null,
    @c_2("last_website_visit") var lastWebsiteVisit: String? = null,
    @c_2("referral_url") var referralUrl: String? = null,
    @c_2("has_attribution") var hasAttribution: Boolean? = null,
    @c_2("referral_domain") var referralDomain: String? = null,
    @c_2("referrer_code") var referrerCode: String? = null,
    @c_2("needs_fraud_review") var needsFraudReview: String? = null,
    @c_2("fraud_level") var fraudLevel: String? = null,
    @c_2("exported_at") var exportedAt: String? = null,
    @c_2("build_version") var buildVersion: String? = null,
    @c_2("prize_id") var prizeId: Int? = null,
    @c_2("prize_variant") var prizeVariant: EarnPointsConfig? = null,
    @c_2("facebook_token") var facebookToken: String? = null,
    @c_2("live_update_version") var liveUpdateVersion: String? = null,
    @c_2("push_registered_at") var pushRegisteredAt: String? = null,
    @c_2("push_registration_status") var pushRegistrationStatus: String? = null,
    @c_2("push_registration_changed_at") var pushRegistrationChangedAt: String? = null,
    @c_2("sports_team_slug") var sportsTeamSlug: String? = null,
    @c_2("name") var name: String? = null,
    @c_2("first_name") var firstName: String? = null,
    @c_2("last_name") var lastName: String? = null,
    @c_2("phone_number") var phoneNumber: String? = null,
    @c_2("birthday") var birthday: String? = null,
    @c_2("gender") var gender: String? = null,
    @c_2("has_gender") var hasGender: Boolean? = false,
    @c_2("address") var address: String? = null,
    @c_2("city") var city: String? = null,
    @c_2("state") var state: String? = null,
    @c_2("zip") var zip: String? = null,
    @c_2("redeem_email") var redeemEmail: String? = null,
    @c_2("email") var email: String? = null,
    @c_2("full_name") var fullName: String? = null,
    @c_2("disabled") var disabled: Boolean? = null,
    @c_2("developer") var developer: Boolean = false,
    @c_2("elite") var elite: Boolean? = null,
    @c_2("ad_tester") var adTester: String? = null,
    @c_2("referrer_id") var referrerId: String? = null,
    @c_2("elite_joined_at") var eliteJoinedAt: String? = null,
    @c_2("elite_reserved_at") var eliteReservedAt: String? = null,
    @c_2("confirmed_phone_number") var confirmedPhoneNumber: String? = null,
    @c_2("birth_year") var birthYear: String? = null,
    @c_2("has_birth_year") var hasBirthYear: Boolean? = false,
    @c_2("phone_verification_status") var phoneVerificationStatus: String? = null,
    @c_2("avatar") var avatar: String? = null,
    @c_2("member_id") var memberId: Int? = null,
    @c_2("program_slug") var programSlug: String? = null,
    @c_2("player_created_at") var playerCreatedAt: String? = null,
    @c_2("shutoff_ads") var shutoffAds: Boolean? = null,
    @c_2("has_facebook_token") var hasFacebookToken: Boolean? = null,
    @c_2("disabled_reason") var disabledReason: String? = null,
    @c_2("session") var session: Session? = Session(),
    @c_2("redemption_count") var redemptionCount: Int? = null,
    @c_2("sports_league") var sportsLeague: String? = null,
    @c_2("sports_team") var sportsTeam: String? = null,
    @c_2("program_disabled") var programDisabled: Boolean? = null,
    @c_2("feature_flags") var featureFlags: ArrayList<FeatureFlag> = arrayListOf(),
    @c_2("features") var features: ArrayList<Feature> = arrayListOf(),
    @c_2("status") var status: String? = null,
    @c_2("home_country") var homeCountry: String? = null,
    @c_2("disabled_at") var disabledAt: String? = null,
    @c_2("onboarding_completed_at") var onboardingCompletedAt: String? = null,
    @c_2("announcement") var announcement: Any? = null
) : Serializable {
    // Builds "<last char of the home feed value>.<onboarding sub feed value>", or "???" without a home feed or onboarding sub feed flag.
    fun getFeedAssignment(member: Member): String{
        // Reads the argument's flags, not this instance's, so the result depends only on the
        // member passed in.
        val flags: ArrayList<FeatureFlag>  = member.featureFlags
        if (flags.isEmpty()){
            return "???"
        }
        val feeds = ArrayList<FeatureFlag>()
        // This is a substring match, so any flag whose name contains "home_feed" counts. List
        // order decides which one is used.
        flags.forEach { if (it.name.contains("home_feed")){feeds.add(it)} }
        if (feeds.isEmpty()){
            return "???"
        }
        // Takes the first matching flag and keeps only the last character of its value. A null
        // value turns into the text "null". For example, home_feed = "feed_b" and
        // onboarding_sub_feed = "2" give "b.2".
        val  featurePrefix = feeds[0].value?.last().toString()
        val subFeeds = ArrayList<FeatureFlag>()
        // This is also a substring match, and only the first match is read.
        flags.forEach { if (it.name.contains("onboarding_sub_feed")){subFeeds.add(it)} }
        if (subFeeds.isEmpty()){
            return "???"
        }
        return "${featurePrefix}.${subFeeds[0].value}"
    }

    companion object {
        /**
         * One shared, mutable instance for the whole process. Until it is replaced, readers see
         * the defaults: empty flag lists, a fresh Session, and developer false.
         */
        var member: Member = Member()

        /** The shared instance as it stands now. */
        fun current(): Member = member
    }
}
