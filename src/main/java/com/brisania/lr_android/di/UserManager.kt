package com.brisania.lr_android.di

import account.EarnPointsConfig
import app.MobileOnboardingOnboardingStepFeature
import app.OnboardingStepFeatureData
import com.brisania.lr_android.data.model.member.Member
import java.io.Serializable
import java.util.Calendar
import o.DeviceInfo as DeviceSpecs
import o.MemberPii

/**
 * Holds the signed-in member for the whole app and keeps it, with the member's ids, token and
 * choices, in LocalStorage so that they survive a restart.
 *
 * Callers name several things two ways (member and getMember(), currentUser and currentUser(),
 * session and session(), playerId and getPlayerId() ...): each property's JVM getter is renamed so
 * that the function of the same name can stand beside it.
 */
class UserManager(private val storage: LocalStorage) {

    /**
     * The member together with this device's id: what the member-scoped requests send.
     */
    class Session(val member: Member, val deviceId: String?) {
        val memberId: Int?
            get() = member.memberId

        val playerId: Int?
            get() = member.playerId
    }

    /**
     * What this device sends when it logs in.
     */
    class DeviceLogin : Serializable {
        var deviceId: String? = null
        var appsflyerId: String? = null
        var liveUpdateVersion: String? = null
        var firebaseInstanceId: String? = null
        var deviceSpecs: DeviceSpecs? = null
    }

    /**
     * The offers list's chosen type (OffersViewModel.updateMemberPreferences).
     */
    class Preferences {
        var type: String? = null
    }

    private var cachedMember: Member? = null
    private var deviceLogin: DeviceLogin? = null

    // ── The member ──

    @get:JvmName("memberValue")
    @set:JvmName("memberValue")
    var member: Member
        get() = getMember()
        set(value) = setMember(value)

    /**
     * The stored member, or an empty Member when none was stored yet.
     */
    fun getMember(): Member {
        val current = cachedMember ?: storage.getObject<Member>(KEY_MEMBER, Member::class.java) ?: Member()
        cachedMember = current
        return current
    }

    /**
     * Replaces the member in memory (null: the stored one is read again); storeMember also keeps it.
     */
    fun setMember(member: Member?) {
        cachedMember = member
    }

    fun storeMember(member: Member) {
        cachedMember = member
        storage.putObject(KEY_MEMBER, member)
        // A feature's data is not stored with the member (Feature.featureData is transient): the onboarding steps are kept on their own.
        val steps = member.features.firstOrNull { it.slug == "onboarding_steps" }
        if (steps == null) storage.remove(KEY_ONBOARDING_STEPS) else steps.featureData?.let { storage.putObject(KEY_ONBOARDING_STEPS, it) }
    }

    fun saveMember(data: Member?) {
        data?.let { storeMember(it) }
    }

    fun cacheMember(member: Member) = storeMember(member)

    fun updateMember(member: Member) = storeMember(member)

    /**
     * Keeps the member as it is now, after the caller changed it in place.
     */
    fun notifyUserUpdated() = storeMember(getMember())

    /**
     * The member when one has signed in (a member id is known), else null.
     */
    fun getCurrentUser(): Member? = getMember().takeIf { it.memberId != null }

    fun currentUser(): Member? = getCurrentUser()

    @get:JvmName("currentUserValue")
    val currentUser: Member?
        get() = getCurrentUser()

    @get:JvmName("userValue")
    val user: Member?
        get() = getCurrentUser()

    fun getAccount(): Member? = getCurrentUser()

    fun currentMember(): Member = getMember()

    // ── The session ──

    fun getSession(): Session? = getCurrentUser()?.let { Session(it, getDeviceId()) }

    @get:JvmName("sessionValue")
    val session: Session
        get() = session()

    /**
     * The session of the member held now, signed in or not.
     */
    fun session(): Session = Session(getMember(), getDeviceId())

    @get:JvmName("currentSessionValue")
    val currentSession: Session?
        get() = getSession()

    fun getSessionInfo(): Session = session()

    fun hasActiveSession(): Boolean = storage.getBoolean(KEY_SESSION_ACTIVE)

    fun startSession() = storage.putBoolean(KEY_SESSION_ACTIVE, true)

    fun stopSession() = storage.putBoolean(KEY_SESSION_ACTIVE, false)

    /**
     * Ends the app session; the member stays stored.
     */
    fun clearSession() = stopSession()

    /**
     * Forgets the member, its token, PII and session: the next start logs in anew.
     */
    fun clearUserSession() {
        cachedMember = null
        storage.removeAll(listOf(KEY_MEMBER, KEY_MEMBER_ID, KEY_PLAYER_ID, KEY_GUID, KEY_JWT, KEY_PII, KEY_APP_CONFIG, KEY_ONBOARDING_STEPS))
        stopSession()
    }

    // ── Ids ──

    fun getMemberId(): Int? = getMember().memberId ?: storedInt(KEY_MEMBER_ID)

    @get:JvmName("memberIdValue")
    val memberId: Int?
        get() = getMemberId()

    fun getUserId(): Int? = getMemberId()

    fun userId(): Int? = getMemberId()

    /**
     * The member's id, -1 without one.
     */
    fun getStoredMemberId(): Int = getMemberId() ?: -1

    fun setMemberId(memberId: Int?) {
        memberId?.let { storage.putInt(KEY_MEMBER_ID, it) }
    }

    fun getPlayerId(): Int? = getMember().playerId ?: storedInt(KEY_PLAYER_ID)

    @get:JvmName("playerIdValue")
    val playerId: Int?
        get() = getPlayerId()

    fun currentPlayerId(): Int? = getPlayerId()

    /**
     * The id the PII lookup is scoped by: the player.
     */
    fun getVenueId(): Int? = getPlayerId()

    fun setPlayerId(playerId: Int?) {
        playerId?.let { storage.putInt(KEY_PLAYER_ID, it) }
    }

    fun getGuid(): String? = getMember().guid ?: storage.getString(KEY_GUID).ifEmpty { null }

    fun setGuid(guid: String?) {
        guid?.let { storage.putString(KEY_GUID, it) }
    }

    fun getProgramId(): Int? = getMember().programId

    fun getMarketId(): Int = storage.getInt(KEY_MARKET_ID, 0)

    /**
     * This install's device id, made once and kept.
     */
    fun getDeviceId(): String {
        val stored = storage.getString(KEY_DEVICE_ID)
        if (stored.isNotEmpty()) return stored
        val deviceId = java.util.UUID.randomUUID().toString()
        storage.putString(KEY_DEVICE_ID, deviceId)
        return deviceId
    }

    // ── Token ──

    fun getJwt(): String? = getMember().jwt ?: storage.getString(KEY_JWT).ifEmpty { null }

    fun setJwt(jwt: String?) {
        getMember().jwt = jwt
        storage.getObject<Member>(KEY_MEMBER, Member::class.java)?.let { it.jwt = jwt; storage.putObject(KEY_MEMBER, it) }
        if (jwt != null) storage.putString(KEY_JWT, jwt) else storage.remove(KEY_JWT)
    }

    fun getAccessToken(): String = getJwt() ?: ""

    fun getJwtToken(): String = getAccessToken()

    fun getToken(): String = getAccessToken()

    fun getSessionToken(): String = getAccessToken()

    /**
     * The PII lookup's credential: the member's token.
     */
    fun getMemberPin(): String = getAccessToken()

    fun clearToken() = setJwt(null)

    /**
     * "verified" once the member's phone is verified, else "device".
     */
    fun getTokenType(): String = if (isPhoneVerified()) "verified" else "device"

    fun isAuthorized(): Boolean = storage.getBoolean(KEY_AUTHORIZED)

    fun setAuthorized(authorized: Boolean) = storage.putBoolean(KEY_AUTHORIZED, authorized)

    fun isLoggedIn(): Boolean = getMemberId() != null && getAccessToken().isNotEmpty()

    fun isSignedIn(): Boolean = isLoggedIn()

    // ── The member's state ──

    fun isPhoneVerified(): Boolean = storage.getBoolean(KEY_PHONE_VERIFIED)

    fun setPhoneVerified(verified: Boolean) = storage.putBoolean(KEY_PHONE_VERIFIED, verified)

    fun isVerified(): Boolean = isPhoneVerified()

    @get:JvmName("isDeveloperValue")
    val isDeveloper: Boolean
        get() = getMember().developer

    fun isDeveloper(): Boolean = getMember().developer

    fun isPremium(): Boolean = getMember().elite == true

    fun isMemberActive(): Boolean = getMember().disabled != true

    /**
     * A player is linked once its phone number is confirmed.
     */
    fun isPlayerLinked(): Boolean = !getMember().confirmedPhoneNumber.isNullOrEmpty()

    fun isProfileComplete(): Boolean = getMember().hasGender == true && getMember().hasBirthYear == true

    /**
     * Onboarding is complete when the "onboarding_steps" feature has no open step, or there is no
     * such feature. A member read back from storage has its steps from the stored ones.
     */
    fun isOnboardingComplete(): Boolean {
        val steps = getMember().features.firstOrNull { it.slug == "onboarding_steps" }
            ?.let { it.featureData ?: storage.getObject<OnboardingStepFeatureData>(KEY_ONBOARDING_STEPS, OnboardingStepFeatureData::class.java) }
        return (steps as? OnboardingStepFeatureData)?.items?.none { item: MobileOnboardingOnboardingStepFeature -> item.status == "open" } ?: true
    }

    /**
     * Null until the member's privacy agreement is known.
     */
    fun getPrivacyAccepted(): Boolean? = getFeatureFlags()["privacy_accepted"]

    fun getGender(): String = storage.getString(KEY_GENDER).ifEmpty { getMember().gender.orEmpty() }

    fun setGender(gender: String) = storage.putString(KEY_GENDER, gender)

    fun getBirthYear(): String = storage.getString(KEY_BIRTH_YEAR).ifEmpty { getMember().birthYear.orEmpty() }

    fun setBirthYear(birthYear: String) = storage.putString(KEY_BIRTH_YEAR, birthYear)

    /**
     * The member's age from the birth year, else the age the backend gave, else 0.
     */
    fun getAge(): Int {
        val birthYear = getBirthYear().toIntOrNull() ?: return getMember().age ?: 0
        return Calendar.getInstance().get(Calendar.YEAR) - birthYear
    }

    fun getHomeCountry(): String? = getMember().homeCountry

    fun getRegion(): String? = getMember().homeCountry

    fun getFirstName(): String? = getMember().firstName

    fun getLiveUpdateVersion(): String? = getMember().liveUpdateVersion

    // ── Feature flags, app flags and tiles ──

    /**
     * The member's feature flags by name: a flag counts as enabled when its value is "true".
     */
    fun getFeatureFlags(): HashMap<String?, Boolean?> =
        HashMap<String?, Boolean?>().apply { getMember().featureFlags.forEach { put(it.name, it.value == "true") } }

    fun isFeatureFlagEnabled(name: String): Boolean = getFeatureFlags()[name] == true

    /**
     * The named flag's value, "" when the member has no such flag.
     */
    fun getFeatureFlagValue(name: String): String =
        getMember().featureFlags.firstOrNull { it.name == name }?.value.orEmpty()

    /**
     * Sets a numbered app flag (kept in storage under "user_flags").
     */
    fun setFlag(key: Int, value: Boolean) {
        val flags = storage.getBooleanMap(KEY_FLAGS)
        flags[key.toString()] = value
        storage.putBooleanMap(KEY_FLAGS, flags)
    }

    fun updateTile(tileName: String, totalSteps: Int) = storage.putInt(tileName, totalSteps)

    fun getUnreadCount(): Int = storage.getInt(KEY_UNREAD_COUNT, 0)

    fun hasDailyBonus(): Boolean = storage.getBoolean(KEY_DAILY_BONUS)

    fun hasCachedIcons(): Boolean = storage.getBoolean(KEY_ICONS_CACHED)

    fun markIconsCached() = storage.putBoolean(KEY_ICONS_CACHED, true)

    fun areRewardImagesCached(): Boolean = storage.getBoolean(KEY_REWARD_IMAGES_CACHED)

    fun setRewardImagesCached() = storage.putBoolean(KEY_REWARD_IMAGES_CACHED, true)

    // ── PII, app config and device ──

    fun setPiiAttributes(pii: MemberPii) = storage.putObject(KEY_PII, pii)

    fun clearPiiAttributes() = storage.remove(KEY_PII)

    /**
     * The member's profile as the backend last confirmed it (first name, birth year ...).
     */
    fun getAppConfig(): Member? = storage.getObject(KEY_APP_CONFIG, Member::class.java)

    fun setAppConfig(appConfig: Member?) {
        if (appConfig != null) storage.putObject(KEY_APP_CONFIG, appConfig) else storage.remove(KEY_APP_CONFIG)
    }

    fun saveAppConfig(appConfig: Member?) = setAppConfig(appConfig)

    fun getDeviceInfo(): DeviceLogin = deviceLogin ?: DeviceLogin().also { deviceLogin = it }

    fun setDeviceSpecs(deviceSpecs: DeviceSpecs) {
        getDeviceInfo().deviceSpecs = deviceSpecs
    }

    fun getPushToken(): String? = storage.getString(KEY_PUSH_TOKEN).ifEmpty { null }

    // ── Prize and offers ──

    fun getEarnPointsConfig(): EarnPointsConfig? = getMember().prizeVariant

    fun earnPointsConfig(): EarnPointsConfig? = getEarnPointsConfig()

    fun getSelectedVariant(): EarnPointsConfig? =
        storage.getObject(KEY_SELECTED_VARIANT, EarnPointsConfig::class.java) ?: getMember().prizeVariant

    /**
     * 0 means no prize is selected.
     */
    fun getSelectedPrizeId(): Int = storage.getInt(KEY_SELECTED_PRIZE, getMember().prizeId ?: 0)

    fun setSelectedPrize(prizeId: Int?, config: EarnPointsConfig?) {
        storage.putInt(KEY_SELECTED_PRIZE, prizeId ?: 0)
        if (config != null) storage.putObject(KEY_SELECTED_VARIANT, config) else storage.remove(KEY_SELECTED_VARIANT)
    }

    /**
     * The prize list's filter: the member's home country.
     */
    fun getRewardsFilter(): String = getMember().homeCountry.orEmpty()

    @get:JvmName("selectedOfferIdValue")
    @set:JvmName("selectedOfferIdValue")
    var selectedOfferId: Int
        get() = storage.getInt(KEY_SELECTED_OFFER, 0)
        set(value) = storage.putInt(KEY_SELECTED_OFFER, value)

    /**
     * Offer ids, as decimal strings, kept out of the offers list.
     */
    @get:JvmName("excludedIdsValue")
    val excludedIds: Set<String?>
        get() = storage.getStringSet(KEY_EXCLUDED_OFFERS)

    /**
     * Offer ids (decimal strings) of the apps the member owns.
     */
    fun getOwnedOfferIds(): Set<String?> = storage.getStringSet(KEY_OWNED_OFFERS)

    fun getOwnedPackages(): Set<String?> = storage.getStringSet(KEY_OWNED_PACKAGES)

    @get:JvmName("preferencesValue")
    val preferences: Preferences = Preferences()

    private fun storedInt(key: String): Int? = storage.getIntOrMinusOne(key).takeIf { it != -1 }

    companion object {
        private const val KEY_MEMBER = "member"
        private const val KEY_ONBOARDING_STEPS = "onboarding_steps"
        private const val KEY_MEMBER_ID = "member_id"
        private const val KEY_PLAYER_ID = "player_id"
        private const val KEY_GUID = "guid"
        private const val KEY_JWT = "jwt"
        private const val KEY_DEVICE_ID = "device_id"
        private const val KEY_PII = "member_pii"
        private const val KEY_APP_CONFIG = "app_config"
        private const val KEY_FLAGS = "user_flags"
        private const val KEY_SESSION_ACTIVE = "session_active"
        private const val KEY_AUTHORIZED = "authorized"
        private const val KEY_PHONE_VERIFIED = "phone_verified"
        private const val KEY_GENDER = "gender"
        private const val KEY_BIRTH_YEAR = "birth_year"
        private const val KEY_UNREAD_COUNT = "unread_count"
        private const val KEY_MARKET_ID = "market_id"
        private const val KEY_DAILY_BONUS = "daily_bonus"
        private const val KEY_ICONS_CACHED = "country_icons_cached"
        private const val KEY_REWARD_IMAGES_CACHED = "reward_images_cached"
        private const val KEY_PUSH_TOKEN = "push_token"
        private const val KEY_SELECTED_PRIZE = "selected_prize_id"
        private const val KEY_SELECTED_VARIANT = "selected_prize_variant"
        private const val KEY_SELECTED_OFFER = "selected_offer_id"
        private const val KEY_EXCLUDED_OFFERS = "excluded_offer_ids"
        private const val KEY_OWNED_OFFERS = "owned_offer_ids"
        private const val KEY_OWNED_PACKAGES = "owned_packages"
    }
}
