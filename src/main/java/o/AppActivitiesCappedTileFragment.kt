/*
 * Builds a new member profile from an older one and an update, field by field: a non-null value in
 * the update wins, otherwise the older value is kept. Neither input's scalar fields are written.
 * Features come from the update alone. Feature flags follow a separate rule. The list is chosen by
 * size, and flag values are then overwritten in place, so the result can share its flag list and
 * flag objects with the update.
 */
@file:JvmName("AppActivitiesCappedTileFragment")

package o

import com.brisania.lr_android.data.model.member.Member as UserProfile

/**
 * Only null counts as missing, since each field uses the Elvis operator. Example: profile.points =
 * 100 and update.points = null gives 100, but update.points = 0 gives 0. A false flag or an empty
 * string in the update likewise replaces the older value.
 */
fun mergeUserProfiles(profile: UserProfile, update: UserProfile): UserProfile {
    val merged = UserProfile()
    merged.accountAge = update.accountAge ?: profile.accountAge
    merged.announcement = update.announcement ?: profile.announcement
    merged.jwt = update.jwt ?: profile.jwt
    merged.dailyPoints = update.dailyPoints ?: profile.dailyPoints
    merged.points = update.points ?: profile.points
    merged.hasGender = update.hasGender ?: profile.hasGender
    merged.hasBirthYear = update.hasBirthYear ?: profile.hasBirthYear
    merged.memberId = update.memberId ?: profile.memberId
    merged.playerId = update.playerId ?: profile.playerId
    merged.adTester = update.adTester ?: profile.adTester
    merged.age = update.age ?: profile.age
    merged.avatar = update.avatar ?: profile.avatar
    merged.browser = update.browser ?: profile.browser
    merged.buildVersion = update.buildVersion ?: profile.buildVersion
    merged.checkinCount = update.checkinCount ?: profile.checkinCount
    merged.createdAt = update.createdAt ?: profile.createdAt
    merged.developer = update.developer ?: profile.developer
    merged.disabled = update.disabled ?: profile.disabled
    merged.disabledReason = update.disabledReason ?: profile.disabledReason
    merged.elite = update.elite ?: profile.elite
    merged.hasAttribution = update.hasAttribution ?: profile.hasAttribution
    merged.eliteJoinedAt = update.eliteJoinedAt ?: profile.eliteJoinedAt
    merged.eliteReservedAt = update.eliteReservedAt ?: profile.eliteReservedAt
    merged.ep = update.ep ?: profile.ep
    merged.exportedAt = update.exportedAt ?: profile.exportedAt
    merged.facebookToken = update.facebookToken ?: profile.facebookToken
    // Unlike every other field, features has no fallback to the older profile, so the update's
    // value is copied as it is, whatever it holds.
    merged.features = update.features
    merged.fingerprint = update.fingerprint ?: profile.fingerprint
    merged.fraudLevel = update.fraudLevel ?: profile.fraudLevel
    merged.guid = update.guid ?: profile.guid
    merged.hasFacebookToken = update.hasFacebookToken ?: profile.hasFacebookToken
    merged.homeCountry = update.homeCountry ?: profile.homeCountry
    merged.id = update.id ?: profile.id
    merged.ipId = update.ipId ?: profile.ipId
    merged.lastBrowserAppCheckin = update.lastBrowserAppCheckin ?: profile.lastBrowserAppCheckin
    merged.lastCheckin = update.lastCheckin ?: profile.lastCheckin
    merged.lastMobileAppCheckin = update.lastMobileAppCheckin ?: profile.lastMobileAppCheckin
    merged.lastSocialAction = update.lastSocialAction ?: profile.lastSocialAction
    merged.lastWebsiteVisit = update.lastWebsiteVisit ?: profile.lastWebsiteVisit
    merged.liveUpdateVersion = update.liveUpdateVersion ?: profile.liveUpdateVersion
    merged.needsFraudReview = update.needsFraudReview ?: profile.needsFraudReview
    merged.phoneVerificationStatus = update.phoneVerificationStatus ?: profile.phoneVerificationStatus
    merged.platform = update.platform ?: profile.platform
    merged.playerCreatedAt = update.playerCreatedAt ?: profile.playerCreatedAt
    merged.preinstall = update.preinstall ?: profile.preinstall
    merged.prizeId = update.prizeId ?: profile.prizeId
    merged.prizeVariant = update.prizeVariant ?: profile.prizeVariant
    merged.programId = update.programId ?: profile.programId
    merged.programDisabled = update.programDisabled ?: profile.programDisabled
    merged.programSlug = update.programSlug ?: profile.programSlug
    merged.pushRegisteredAt = update.pushRegisteredAt ?: profile.pushRegisteredAt
    merged.pushRegistrationChangedAt = update.pushRegistrationChangedAt ?: profile.pushRegistrationChangedAt
    merged.pushRegistrationStatus = update.pushRegistrationStatus ?: profile.pushRegistrationStatus
    merged.redemptionCount = update.redemptionCount ?: profile.redemptionCount
    merged.referralDomain = update.referralDomain ?: profile.referralDomain
    merged.referralSource = update.referralSource ?: profile.referralSource
    merged.referralUrl = update.referralUrl ?: profile.referralUrl
    merged.referrerCode = update.referrerCode ?: profile.referrerCode
    merged.referrerId = update.referrerId ?: profile.referrerId
    merged.session = update.session ?: profile.session
    merged.shutoffAds = update.shutoffAds ?: profile.shutoffAds
    merged.sportsLeague = update.sportsLeague ?: profile.sportsLeague
    merged.sportsTeam = update.sportsTeam ?: profile.sportsTeam
    merged.sportsTeamSlug = update.sportsTeamSlug ?: profile.sportsTeamSlug
    merged.syndicatorId = update.syndicatorId ?: profile.syndicatorId
    merged.tester = update.tester ?: profile.tester
    merged.thirdPartyUserId = update.thirdPartyUserId ?: profile.thirdPartyUserId
    merged.trash = update.trash ?: profile.trash
    merged.updatedAt = update.updatedAt ?: profile.updatedAt
    merged.status = update.status ?: profile.status
    merged.userAgent = update.userAgent ?: profile.userAgent
    merged.onboardingCompletedAt = update.onboardingCompletedAt ?: profile.onboardingCompletedAt
    merged.xp = update.xp ?: profile.xp

    // This compares the default flag list of the freshly created profile with the update's list,
    // not the older profile's list. The comparison is strict, so on equal sizes the update's own
    // list is chosen.
    var flags = if (merged.featureFlags.size > update.featureFlags.size) merged.featureFlags else update.featureFlags
    // Each update flag copies its value onto the first flag with the same name in the chosen list.
    // An update flag whose name is absent from that list is not added. When names repeat, only the
    // first match is changed.
    update.featureFlags.forEach { flag ->
        val existing = flags.find { it.name == flag.name }
        if (existing != null) {
            // This mutates a flag object that is already in a list, so the change is visible
            // wherever that list or flag is referenced. This includes the update's list when that
            // list was the one chosen.
            existing.value = flag.value
        }
    }
    // The chosen list is assigned as it is, not copied.
    merged.featureFlags = flags

    return merged
}
