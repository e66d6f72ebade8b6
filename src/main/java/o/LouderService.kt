/*
 * Declares a Retrofit service whose suspend methods each map to one HTTP endpoint of a rewards
 * program: gift cards, onboarding, redemptions, terms of use, member data, referrals and a few
 * developer calls. Each parameter becomes a query key, a path segment, a header or a request body.
 * Kotlin fills the context values that a caller leaves out, at each call, from the helper objects
 * and from hiddenApiKey in the companion. Most methods send that context as query keys, while
 * getPlayerChallenge, registerRewardRush and trackAppUsage send it as IM- headers instead. The
 * interface keeps no state between calls, so the caller must supply the auth token and the player
 * and member ids on every request.
 */
package o

import app.ApiResponse as ApiEnvelope
import app.Prize
import model.RequirementResponse
import model.ScoreResponse
import model.SimpleResponse
import app.TermsOfUseAgreementData as TermsOfUseAgreementRequest
import model.TermsOfUseAgreement as RequiredAgreement
import o.Release as TermsOfUseVersion
import recruit.Recruit as RecruitsResponse
import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Response

/**
 * Every method is a suspend call that returns Response, and each declares its
 * own copy of the shared device and program fields (advertising_id, device_id, connection,
 * platform, platform_version, program_id, program_slug, build_version, api_key). Adding or
 * renaming one of those keys means editing each method by hand. The order of these String
 * parameters also differs between methods, so a caller that passes them by position can swap two
 * of them without a compile error. Use named arguments at call sites. It also carries ApiService's
 * endpoints, which share its base URL and Gson adapters.
 */
interface LouderService : ApiService {
    /**
     * Lists gift cards one page at a time. Page, scope, limit and country are the only values
     * without defaults, so the caller always chooses them. The path has no leading slash, so
     * Retrofit resolves it under the base URL's own path. Kotlin evaluates each default, such as
     * deviceTime, at the moment of a call that leaves it out, so two calls a few seconds apart
     * send different device_time values. When the status is not 2xx, body() is null and
     * errorBody() holds the reply, and no exception is thrown.
     */
    @GET("api/v2/gift_cards")
    suspend fun getGiftCards(
        @Query("page")
        page: Int,
        @Query("scope")
        scope: String,
        @Query("limit")
        limit: Int,
        @Query("country")
        country: String,
        @Query("advertising_id")
        advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id")
        deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone")
        timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time")
        deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection")
        connection: String = DefaultConnection.read(),
        @Query("platform")
        platform: String = "android",
        @Query("platform_version")
        platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id")
        programId: String = "rewarded-play",
        @Query("program_slug")
        programSlug: String = "rewarded-play",
        @Query("build_version")
        buildVersion: String = "12.11.1",
        @Query("api_key")
        apiKey: String = hiddenApiKey()
    ): Response<List<GiftCard>>

    /**
     * Only player_id must be given, and the POST carries no body, so every value travels in the
     * query string. The leading slash makes Retrofit resolve the path from the root of the base
     * URL's host, so any path segment in the base URL is dropped here, unlike in getGiftCards.
     * device_id is declared before advertising_id here, the reverse of getGiftCards, so a
     * positional call copied from one to the other swaps the two ids.
     */
    @POST("/api/v2/onboarding/skip_initial_redemption")
    suspend fun skipInitialRedemption(
        @Query("player_id")
        playerId: String,
        @Query("device_id")
        deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id")
        advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("time_zone")
        timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time")
        deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection")
        connection: String = DefaultConnection.read(),
        @Query("platform")
        platform: String = "android",
        @Query("platform_version")
        platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id")
        programId: String = "rewarded-play",
        @Query("program_slug")
        programSlug: String = "rewarded-play",
        @Query("build_version")
        buildVersion: String = "12.11.1",
        @Query("api_key")
        apiKey: String = hiddenApiKey()
    ): Response<ActionResponse>

    /**
     * A PUT that puts both player_id and action into the path. Neither placeholder is marked
     * encoded, so Retrofit percent-escapes the values: an action "a/b" becomes the single segment
     * "a%2Fb" rather than two segments. The leading slash resolves the path from the host root, as
     * in skipInitialRedemption. Both values are non-null Strings, so Kotlin rejects null before
     * Retrofit sees them.
     */
    @PUT("/api/v1/players/{player_id}/onboarding/{action}")
    suspend fun onboardingAction(
        @Path("player_id")
        playerId: String,
        @Path("action")
        action: String,
        @Query("advertising_id")
        advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id")
        deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone")
        timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time")
        deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection")
        connection: String = DefaultConnection.read(),
        @Query("platform")
        platform: String = "android",
        @Query("platform_version")
        platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id")
        programId: String = "rewarded-play",
        @Query("program_slug")
        programSlug: String = "rewarded-play",
        @Query("build_version")
        buildVersion: String = "12.11.1",
        @Query("api_key")
        apiKey: String = hiddenApiKey()
    ): Response<OnboardingActionResponse>

    /**
     * The Authorization value is sent exactly as given, and Retrofit adds no scheme prefix, so the
     * caller must include any prefix the backend expects. Both player_id and member_id are
     * required here. The calls that read player data without an Authorization header, such as
     * getRecruits, take only player_id.
     */
    @GET("api/v1/giftcards/claimed.json")
    suspend fun getClaimedGiftCards(
        @Header("Authorization")
        authorization: String,
        @Query("player_id")
        playerId: String,
        @Query("member_id")
        memberId: String,
        @Query("advertising_id")
        advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id")
        deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone")
        timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time")
        deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection")
        connection: String = DefaultConnection.read(),
        @Query("platform")
        platform: String = "android",
        @Query("platform_version")
        platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id")
        programId: String = "rewarded-play",
        @Query("program_slug")
        programSlug: String = "rewarded-play",
        @Query("build_version")
        buildVersion: String = "12.11.1",
        @Query("api_key")
        apiKey: String = hiddenApiKey()
    ): Response<List<ClaimedGiftCard>>

    /**
     * This is the only method that sends IM- headers. Several values travel twice: program_slug
     * and build_version go out as keys and again as IM-Program-Slug and IM-Build-Version, through
     * separate parameters. Callers must pass the same value to both parameters of each pair.
     * Platform and platform version are sent only as headers here, not as keys. Device time is a
     * String header here, while the other methods send device_time as an Int key. No
     * advertising_id or connection is sent. player_id fills the {player_id} placeholder rather
     * than being sent as a key, and the result is an ApiEnvelope<Any>, so the response body has no
     * fixed type.
     */
    @POST("api/v4/players/{player_id}/onboarding/track_app_usage")
    suspend fun trackAppUsage(
        @Header("Authorization")
        authorization: String,
        @Path("player_id")
        playerId: String,
        @Query("member_id")
        memberId: String,
        @Query("installed_app_id")
        installedAppId: String,
        @Query("device_id")
        deviceId: String = DeviceIdentity.currentDeviceId(),
        @Header("IM-Locale")
        locale: String = Locale.getDefault().toString(),
        @Header("IM-Request-Id")
        requestId: String = UUID.randomUUID().toString(),
        @Header("IM-Device-Time")
        deviceTimeHeader: String,
        @Header("IM-Time-Zone")
        timeZoneHeader: String = TimeZoneUtils.timeZoneId(),
        @Query("api_key")
        apiKey: String = hiddenApiKey(),
        @Query("program_slug")
        programSlug: String = "rewarded-play",
        @Query("build_version")
        buildVersion: String = "12.11.1",
        @Header("IM-Platform")
        platform: String = "android",
        @Header("IM-Platform-Version")
        platformVersion: String = PlatformInfo.platformVersion(),
        @Header("IM-Program-Slug")
        programSlugHeader: String = "rewarded-play",
        @Header("IM-Build-Version")
        buildVersionHeader: String = "12.11.1"
    ): Response<ApiEnvelope<Any>>

    /**
     * Sends player_id and recruit_id with no Authorization header and no time_zone or device_time
     * keys. getRecruits, fetchLatestTermsOfUseVersion, agreeToTermsOfUse, setSharePermission and
     * setReferrer send the same reduced context. The reply is read into ActionResponse, the type
     * that skipInitialRedemption and agreeToTermsOfUse also use, so all three can share handling
     * of the result.
     */
    @POST("api/v3/players/cheer.json")
    suspend fun cheer(
        @Query("player_id")
        playerId: String,
        @Query("recruit_id")
        recruitId: String,
        @Query("advertising_id")
        advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id")
        deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("connection")
        connection: String = DefaultConnection.read(),
        @Query("platform")
        platform: String = "android",
        @Query("platform_version")
        platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id")
        programId: String = "rewarded-play",
        @Query("program_slug")
        programSlug: String = "rewarded-play",
        @Query("build_version")
        buildVersion: String = "12.11.1",
        @Query("api_key")
        apiKey: String = hiddenApiKey()
    ): Response<ActionResponse>

    /**
     * Only player_id is required, and no Authorization header is sent. The reply is parsed into
     * RecruitsResponse, which is the import alias for recruit.Recruit, so changing that class
     * changes what this call can read. The ".json" suffix is part of the literal path.
     */
    @GET("api/v3/players/recruits.json")
    suspend fun getRecruits(
        @Query("player_id")
        playerId: String,
        @Query("advertising_id")
        advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id")
        deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("connection")
        connection: String = DefaultConnection.read(),
        @Query("platform")
        platform: String = "android",
        @Query("platform_version")
        platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id")
        programId: String = "rewarded-play",
        @Query("program_slug")
        programSlug: String = "rewarded-play",
        @Query("build_version")
        buildVersion: String = "12.11.1",
        @Query("api_key")
        apiKey: String = hiddenApiKey()
    ): Response<RecruitsResponse>

    /**
     * Every value has a default, so the method can be called with empty parentheses. The request
     * carries no player_id or member_id, only device and program context. The leading slash
     * resolves the path from the host root. The result type is TermsOfUseVersion, the import alias
     * for o.Release in this package.
     */
    @GET("/api/v1/terms_of_use_versions/latest")
    suspend fun fetchLatestTermsOfUseVersion(
        @Query("advertising_id")
        advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id")
        deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("connection")
        connection: String = DefaultConnection.read(),
        @Query("platform")
        platform: String = "android",
        @Query("platform_version")
        platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id")
        programId: String = "rewarded-play",
        @Query("program_slug")
        programSlug: String = "rewarded-play",
        @Query("build_version")
        buildVersion: String = "12.11.1",
        @Query("api_key")
        apiKey: String = hiddenApiKey()
    ): Response<TermsOfUseVersion>

    /**
     * Although the name says get, this is a POST. The converter serializes RedemptionRequest into
     * the request body, and every other value goes into the query. liveUpdateVersion and
     * deviceStatus have no defaults. A Long is written in decimal, so 3L becomes device_status=3.
     * Retrofit appends query keys in parameter order, so the URL reads player_id, member_id,
     * live_update_version, device_status and then the context keys. The body's position in the
     * list has no effect on that order.
     */
    @POST("api/v3/redemptions")
    suspend fun getRedemption(
        @Header("Authorization")
        authorization: String,
        @Query("player_id")
        playerId: String,
        @Query("member_id")
        memberId: String,
        @Body
        redemption: RedemptionRequest,
        @Query("live_update_version")
        liveUpdateVersion: String,
        @Query("device_status")
        deviceStatus: Long,
        @Query("advertising_id")
        advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id")
        deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone")
        timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time")
        deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection")
        connection: String = DefaultConnection.read(),
        @Query("platform")
        platform: String = "android",
        @Query("platform_version")
        platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id")
        programId: String = "rewarded-play",
        @Query("program_slug")
        programSlug: String = "rewarded-play",
        @Query("build_version")
        buildVersion: String = "12.11.1",
        @Query("api_key")
        apiKey: String = hiddenApiKey()
    ): Response<RedemptionResponse>

    /**
     * The agreement goes as the POST body. Its type is TermsOfUseAgreementRequest, the import
     * alias for app.TermsOfUseAgreementData, so the wire format follows that class's fields.
     * Authorization, player_id and member_id are required. The context set is the reduced one
     * without time_zone or device_time, as in cheer.
     */
    @POST("api/v1/terms_of_use_agreements")
    suspend fun agreeToTermsOfUse(
        @Header("Authorization")
        authorization: String,
        @Query("player_id")
        playerId: String,
        @Query("member_id")
        memberId: String,
        @Body
        agreement: TermsOfUseAgreementRequest,
        @Query("advertising_id")
        advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id")
        deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("connection")
        connection: String = DefaultConnection.read(),
        @Query("platform")
        platform: String = "android",
        @Query("platform_version")
        platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id")
        programId: String = "rewarded-play",
        @Query("program_slug")
        programSlug: String = "rewarded-play",
        @Query("build_version")
        buildVersion: String = "12.11.1",
        @Query("api_key")
        apiKey: String = hiddenApiKey()
    ): Response<ActionResponse>

    /**
     * Reads the member's data into MemberPii. The matching write, updatePii, uses PUT on
     * "api/v2/members/pii.json", with a different version and "members" in place of "member".
     * Moving one of the two paths therefore does not move the other. Here device_id comes before
     * advertising_id, as in skipInitialRedemption.
     */
    @GET("api/v3/member/pii.json")
    suspend fun getMemberPii(
        @Header("Authorization")
        authorization: String,
        @Query("player_id")
        playerId: String,
        @Query("member_id")
        memberId: String,
        @Query("device_id")
        deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id")
        advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("time_zone")
        timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time")
        deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection")
        connection: String = DefaultConnection.read(),
        @Query("platform")
        platform: String = "android",
        @Query("platform_version")
        platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id")
        programId: String = "rewarded-play",
        @Query("program_slug")
        programSlug: String = "rewarded-play",
        @Query("build_version")
        buildVersion: String = "12.11.1",
        @Query("api_key")
        apiKey: String = hiddenApiKey()
    ): Response<MemberPii>

    /**
     * Shares getClaimedGiftCards' parameters in the same order and differs only in its path and
     * its element type, UnclaimedGiftCard. A reply of an empty JSON array is read as an empty
     * list, not as null. A caller can therefore tell "no cards" from a failed call by checking
     * isSuccessful first.
     */
    @GET("api/v1/giftcards/unclaimed.json")
    suspend fun getUnclaimedGiftCards(
        @Header("Authorization")
        authorization: String,
        @Query("player_id")
        playerId: String,
        @Query("member_id")
        memberId: String,
        @Query("advertising_id")
        advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id")
        deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone")
        timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time")
        deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection")
        connection: String = DefaultConnection.read(),
        @Query("platform")
        platform: String = "android",
        @Query("platform_version")
        platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id")
        programId: String = "rewarded-play",
        @Query("program_slug")
        programSlug: String = "rewarded-play",
        @Query("build_version")
        buildVersion: String = "12.11.1",
        @Query("api_key")
        apiKey: String = hiddenApiKey()
    ): Response<List<UnclaimedGiftCard>>

    /**
     * Claims every gift card of the player that getUnclaimedGiftCards lists, with the same keys in
     * the same order. It returns the cards it claimed, as getClaimedGiftCards lists them.
     */
    @POST("api/v1/giftcards/claim_all.json")
    suspend fun claimAllGiftCards(
        @Header("Authorization")
        authorization: String,
        @Query("player_id")
        playerId: String,
        @Query("member_id")
        memberId: String,
        @Query("advertising_id")
        advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id")
        deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone")
        timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time")
        deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection")
        connection: String = DefaultConnection.read(),
        @Query("platform")
        platform: String = "android",
        @Query("platform_version")
        platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id")
        programId: String = "rewarded-play",
        @Query("program_slug")
        programSlug: String = "rewarded-play",
        @Query("build_version")
        buildVersion: String = "12.11.1",
        @Query("api_key")
        apiKey: String = hiddenApiKey()
    ): Response<List<ClaimedGiftCard>>

    /**
     * Here time_zone is declared before device_id, an order no other method in this interface
     * uses. A call that passes the first three context values by position would put a device id
     * into time_zone. The literal path ends in a question mark, and Retrofit appends the query
     * keys built from the parameters to the URL built from that path.
     */
    @GET("api/v3/member/attributes.json?")
    suspend fun getMemberAttributes(
        @Header("Authorization")
        authorization: String,
        @Query("player_id")
        playerId: String,
        @Query("member_id")
        memberId: String,
        @Query("advertising_id")
        advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("time_zone")
        timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_id")
        deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("device_time")
        deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection")
        connection: String = DefaultConnection.read(),
        @Query("platform")
        platform: String = "android",
        @Query("platform_version")
        platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id")
        programId: String = "rewarded-play",
        @Query("program_slug")
        programSlug: String = "rewarded-play",
        @Query("build_version")
        buildVersion: String = "12.11.1",
        @Query("api_key")
        apiKey: String = hiddenApiKey()
    ): Response<MemberAttributes>

    /**
     * The path starts with a slash and has no "api/" prefix, so it resolves to
     * "/member/reward_history.json" from the host root, whatever path the base URL carries.
     * backdateMember uses the same root-level "/member/" prefix. The reply is declared as an
     * ArrayList, so the caller receives a mutable list it can change without copying it first.
     */
    @GET("/member/reward_history.json")
    suspend fun getRewardHistory(
        @Header("Authorization")
        authorization: String,
        @Query("player_id")
        playerId: String,
        @Query("member_id")
        memberId: String,
        @Query("advertising_id")
        advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id")
        deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone")
        timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time")
        deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection")
        connection: String = DefaultConnection.read(),
        @Query("platform")
        platform: String = "android",
        @Query("platform_version")
        platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id")
        programId: String = "rewarded-play",
        @Query("program_slug")
        programSlug: String = "rewarded-play",
        @Query("build_version")
        buildVersion: String = "12.11.1",
        @Query("api_key")
        apiKey: String = hiddenApiKey()
    ): Response<ArrayList<RewardHistoryItem>>


    // API to confirm a phone number
    @POST("api/v3/phone_numbers/confirm")
    suspend fun confirmPhoneNumber(
        @Header("Authorization") auth_token: String,
        @Query("player_id") player_id: String,
        @Query("member_id") member_id: String,
        @Query("phone_number") phone_number: String,
        @Query("confirmation_code") confirmation_code: String,
        @Query("live_update_version") live_update_version: String,
        @Query("advertising_id") advertising_id: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") device_id: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") time_zone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") device_time: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platform_version: String = PlatformInfo.platformVersion(),
        @Query("program_id") program_id: String = "rewarded-play",
        @Query("program_slug") program_slug: String = "rewarded-play",
        @Query("build_version") build_version: String = "12.11.1",
        @Query("api_key") api_key: String = hiddenApiKey()
    ): Response<CheckBoxPreference>

    /**
     * Only player_id and timezone are flagged encoded, so their values are meant to be passed in
     * already escaped form. The other parameters carry no such flag. The player_id value is placed
     * straight after "required_agreements" in the path; it is empty when no player is given,
     * since Retrofit rejects a null path value.
     */
    @GET("api/v1/required_agreements{player_id}")
    suspend fun getRequiredAgreements(
        @Path(value = "player_id", encoded = true) playerId: String,
        @Query("autosync") autosync: Boolean?,
        @Query(value = "timezone", encoded = true) timezone: String?,
        @Header("IM-Correlation-Id") correlationId: String?,
        @Header("X-API-Key") apiKey: String? = hiddenApiKey()
    ): Response<ApiEnvelope<MutableList<RequiredAgreement>>>

    /**
     * All context travels as IM- headers and X-API-Key, with no query keys, and
     * PlayerChallengeRequest is the body. Retrofit leaves out a header whose value is null, so
     * passing null for a nullable header drops it. correlationId has no default and must always be
     * passed, even if null. The Locale goes out through toString, so Locale.US sends "en_US" and a
     * language-only locale sends "en". requestId is a fresh UUID each time it is left out, so a
     * retry that omits it gets a new id.
     */
    @POST("api/v1/player_challenge")
    suspend fun getPlayerChallenge(
        @Header("Authorization") bearer: String,
        @Header("IM-Player-Id") playerId: String,
        @Body observer: PlayerChallengeRequest,
        @Header("IM-Correlation-Id") correlationId: String?,
        @Header("IM-Request-Id") requestId: String? = UUID.randomUUID().toString(),
        @Header("IM-Device-Id") deviceId: String? = DeviceIdentity.currentDeviceId(),
        @Header("IM-Device-Time") deviceTime: Int = TimeInfo.deviceTime(),
        @Header("IM-Time-Zone") timeZone: String? = TimeZoneUtils.timeZoneId(),
        @Header("IM-Platform") platform: String? = "android",
        @Header("IM-Platform-Version") platformVersion: String? = PlatformInfo.platformVersion(),
        @Header("IM-Locale") locale: Locale? = Locale.getDefault(),
        @Header("IM-Program-Slug") programSlug: String? = "rewarded-play",
        @Header("IM-Build-Version") buildVersion: String? = "12.11.1",
        @Header("X-API-Key") apiKey: String? = hiddenApiKey()
    ): Response<ApiEnvelope<ScoreResponse>>

    /**
     * Asks with player_id alone, with no Authorization header. It includes time_zone and
     * device_time, which fetchLatestTermsOfUseVersion omits. The parameters use snake_case names,
     * so named arguments copied from the camelCase methods, such as playerId, do not compile here.
     * The reply is RequirementResponse from the model package.
     */
    @GET("api/v1/terms_of_use_agreements/needed")
    suspend fun getNeededTermsOfUseAgreements(
        @Query("player_id") player_id: String,
        @Query("advertising_id") advertising_id: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") device_id: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") time_zone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") device_time: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platform_version: String = PlatformInfo.platformVersion(),
        @Query("program_id") program_id: String = "rewarded-play",
        @Query("program_slug") program_slug: String = "rewarded-play",
        @Query("build_version") build_version: String = "12.11.1",
        @Query("api_key") api_key: String = hiddenApiKey()
    ): Response<RequirementResponse>

    /**
     * This is the only call that takes both a Long device_status and a request body alongside
     * the usual context fields. The Firebase instance id may be null.
     */
    @PUT("api/v2/members/pii.json")
    suspend fun updatePii(
        @Header("Authorization") auth_token: String,
        @Query("player_id") player_id: String,
        @Query("member_id") member_id: String,
        @Query("firebase_instance_id") firebase_instance_id: String?,
        @Query("device_status") device_status: Long,
        @Body body: PiiRequest,
        @Query("advertising_id") advertising_id: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") device_id: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") time_zone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") device_time: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platform_version: String = PlatformInfo.platformVersion(),
        @Query("program_id") program_id: String = "rewarded-play",
        @Query("program_slug") program_slug: String = "rewarded-play",
        @Query("build_version") build_version: String = "12.11.1",
        @Query("api_key") api_key: String = hiddenApiKey()
    ): Response<ListPreferenceDialogFragmentCompat>

    /**
     * The player goes into the path and revenue is a Double query key. Retrofit writes that value
     * with toString, so 4.99 sends "4.99" but ten million sends "1.0E7" in scientific notation.
     * Authorization comes first here, whereas signOutDev takes the path value first. The leading
     * slash resolves from the host root. The reply is read into PreferenceDialogFragmentCompat,
     * the same type that setSharePermission uses.
     */
    @POST("/api/v1/players/{player_id}/dev/iap")
    suspend fun recordDevIap(
        @Header("Authorization") auth_token: String,
        @Path("player_id") player_id: String,
        @Query("revenue") revenue: Double,
        @Query("device_id") device_id: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id") advertising_id: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("time_zone") time_zone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") device_time: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platform_version: String = PlatformInfo.platformVersion(),
        @Query("program_id") program_id: String = "rewarded-play",
        @Query("program_slug") program_slug: String = "rewarded-play",
        @Query("build_version") build_version: String = "12.11.1",
        @Query("api_key") api_key: String = hiddenApiKey()
    ): Response<PreferenceDialogFragmentCompat>

    /**
     * The player_id path value is the first parameter and Authorization is the second, the reverse
     * of recordDevIap. Positional calls between the two developer endpoints therefore swap the
     * token and the id without any compile error. member_id goes as a query key, but player_id
     * does not, because it already sits in the path. The leading slash resolves from the host
     * root.
     */
    @POST("/api/v1/players/{player_id}/dev/signout")
    suspend fun signOutDev(
        @Path("player_id") player_id: String,
        @Header("Authorization") auth_token: String,
        @Query("member_id") member_id: String,
        @Query("device_id") device_id: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id") advertising_id: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("time_zone") time_zone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") device_time: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platform_version: String = PlatformInfo.platformVersion(),
        @Query("program_id") program_id: String = "rewarded-play",
        @Query("program_slug") program_slug: String = "rewarded-play",
        @Query("build_version") build_version: String = "12.11.1",
        @Query("api_key") api_key: String = hiddenApiKey()
    ): Response<DevSignOutResponse>

    /**
     * A GET under "reward_rush/v1" rather than "api". It sends no query keys and no api key in
     * either form, neither X-API-Key nor api_key. The player id, device, time, locale and program
     * values go only as IM- headers. Unlike getPlayerChallenge, most of these header parameters
     * are non-null, so only correlationId and requestId can be dropped by passing null. The reply
     * is wrapped in ApiEnvelope around AudioAttributesImplApi21Parcelizer.
     */
    @GET("reward_rush/v1/register")
    suspend fun registerRewardRush(
        @Header("Authorization") authorization: String,
        @Header("IM-Player-Id") playerId: String,
        @Header("IM-Correlation-Id") correlationId: String?,
        @Header("IM-Request-Id") requestId: String? = UUID.randomUUID().toString(),
        @Header("IM-Device-Id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Header("IM-Device-Time") deviceTime: Int = TimeInfo.deviceTime(),
        @Header("IM-Time-Zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Header("IM-Platform") platform: String = "android",
        @Header("IM-Locale") locale: Locale = Locale.getDefault(),
        @Header("IM-Platform-Version") platformVersion: String = PlatformInfo.platformVersion(),
        @Header("IM-Program-Slug") programSlug: String = "rewarded-play",
        @Header("IM-Build-Version") buildVersion: String = "12.11.1"
    ): Response<ApiEnvelope<AudioAttributesImplApi21Parcelizer>>

    /**
     * The redemption id is the first parameter and fills the path, followed by the bearer header.
     * player_id, member_id and archive are nullable, and Retrofit leaves out a null query key
     * entirely. A Boolean goes as "true" or "false". This set has no advertising_id or program_id.
     * deviceTime is the only non-null Int in it, so device_time is always sent.
     */
    @POST("api/v4/redemptions/{redemption_id}/archive")
    suspend fun archiveRedemption(
        @Path("redemption_id") id: String,
        @Header("Authorization") bearer: String,
        @Query("player_id") playerId: String?,
        @Query("member_id") memberId: String?,
        @Query("archive") archive: Boolean?,
        @Query("device_id") deviceId: String? = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") timeZone: String? = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String? = DefaultConnection.read(),
        @Query("platform") platform: String? = "android",
        @Query("platform_version") platformVersion: String? = PlatformInfo.platformVersion(),
        @Query("program_slug") programSlug: String? = "rewarded-play",
        @Query("build_version") buildVersion: String? = "12.11.1",
        @Query("api_key") apiKey: String? = hiddenApiKey()
    ): Response<ApiEnvelope<Any>>

    /**
     * The same context set as archiveRedemption; the redemption as the app holds it (its status
     * and status_cd changed, e.g. 6 and "Cancelled" for a cancel) is the request body. The answer's
     * error is set when the backend does not take the change.
     */
    @PUT("api/v4/redemptions/{redemption_id}")
    suspend fun updateRedemption(
        @Path("redemption_id") id: String,
        @Header("Authorization") bearer: String,
        @Query("player_id") playerId: String?,
        @Query("member_id") memberId: String?,
        @Body redemption: TwoStatePreference,
        @Query("device_id") deviceId: String? = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") timeZone: String? = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String? = DefaultConnection.read(),
        @Query("platform") platform: String? = "android",
        @Query("platform_version") platformVersion: String? = PlatformInfo.platformVersion(),
        @Query("program_slug") programSlug: String? = "rewarded-play",
        @Query("build_version") buildVersion: String? = "12.11.1",
        @Query("api_key") apiKey: String? = hiddenApiKey()
    ): Response<ApiEnvelope<SimpleResponse>>

    /**
     * Returns the archived items as TwoStatePreference, the same type that updateRedemption takes
     * as its body. An item read here can therefore be edited and passed straight back without
     * conversion. Passing null for playerId or memberId removes that key from the URL rather than
     * sending an empty value.
     */
    @GET("api/v4/redemptions/archived_redemptions")
    suspend fun getArchivedRedemptions(
        @Header("Authorization") bearer: String,
        @Query("player_id") playerId: String?,
        @Query("member_id") memberId: String?,
        @Query("device_id") deviceId: String? = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") timeZone: String? = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String? = DefaultConnection.read(),
        @Query("platform") platform: String? = "android",
        @Query("platform_version") platformVersion: String? = PlatformInfo.platformVersion(),
        @Query("program_slug") programSlug: String? = "rewarded-play",
        @Query("build_version") buildVersion: String? = "12.11.1",
        @Query("api_key") apiKey: String? = hiddenApiKey()
    ): Response<ApiEnvelope<MutableList<TwoStatePreference>>>

    /**
     * The id fills the path, and ".json" follows the placeholder, so id "42" yields
     * "api/v2/gift_cards/42.json". Every query value is nullable, and a null drops its key. The
     * path id is non-null, since Retrofit refuses a null path value. No Authorization header is
     * sent, and the reply is read into app.Prize.
     */
    @GET("api/v2/gift_cards/{prize_id}.json")
    suspend fun getGiftCard(
        @Path("prize_id") id: String,
        @Query("player_id") playerId: String?,
        @Query("advertising_id") advertisingId: String? = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") deviceId: String? = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") timeZone: String? = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String? = DefaultConnection.read(),
        @Query("platform") platform: String? = "android",
        @Query("platform_version") platformVersion: String? = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String? = "rewarded-play",
        @Query("program_slug") programSlug: String? = "rewarded-play",
        @Query("build_version") buildVersion: String? = "12.11.1",
        @Query("api_key") apiKey: String? = hiddenApiKey()
    ): Response<Prize>

    /**
     * Sends member_id alone, with no player_id and no Authorization header. days is nullable, and
     * passing null omits the key rather than sending zero. The leading slash and the bare
     * "/member/" prefix resolve from the host root, as in getRewardHistory.
     */
    @GET("/member/backdate.json")
    suspend fun backdateMember(
        @Query("member_id") member_id: String,
        @Query("days") days: Int?,
        @Query("device_id") device_id: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id") advertising_id: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("time_zone") time_zone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") device_time: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platform_version: String = PlatformInfo.platformVersion(),
        @Query("program_id") program_id: String = "rewarded-play",
        @Query("program_slug") program_slug: String = "rewarded-play",
        @Query("build_version") build_version: String = "12.11.1",
        @Query("api_key") api_key: String = hiddenApiKey()
    ): Response<BackdateResponse>

    /**
     * A PUT with no request body, so every value travels in the query string. first_name and
     * share_recruit_data are nullable, and either can be left out of the request by passing null.
     * A Boolean is written as "true" or "false". No Authorization header is sent, and the reduced
     * context set of cheer is used.
     */
    @PUT("api/v3/players/share_permission")
    suspend fun setSharePermission(
        @Query("player_id") player_id: String,
        @Query("first_name") first_name: String?,
        @Query("share_recruit_data") share_recruit_data: Boolean?,
        @Query("advertising_id") advertising_id: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") device_id: String = DeviceIdentity.currentDeviceId(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platform_version: String = PlatformInfo.platformVersion(),
        @Query("program_id") program_id: String = "rewarded-play",
        @Query("program_slug") program_slug: String = "rewarded-play",
        @Query("build_version") build_version: String = "12.11.1",
        @Query("api_key") api_key: String = hiddenApiKey()
    ): Response<PreferenceDialogFragmentCompat>

    /**
     * A POST with no body. referrer_id is a nullable Int, so null omits the key and 17 sends
     * referrer_id=17. Authorization, player_id and member_id are required. The reply is read into
     * AudioAttributesImplApi21, a type that no other method here uses.
     */
    @POST("api/v3/players/set_referrer.json")
    suspend fun setReferrer(
        @Header("Authorization") auth_token: String,
        @Query("player_id") player_id: String,
        @Query("member_id") member_id: String,
        @Query("referrer_id") referrer_id: Int?,
        @Query("advertising_id") advertising_id: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") device_id: String = DeviceIdentity.currentDeviceId(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platform_version: String = PlatformInfo.platformVersion(),
        @Query("program_id") program_id: String = "rewarded-play",
        @Query("program_slug") program_slug: String = "rewarded-play",
        @Query("build_version") build_version: String = "12.11.1",
        @Query("api_key") api_key: String = hiddenApiKey()
    ): Response<AudioAttributesImplApi21>

    /**
     * One reward of the player, by id. Declared from the repository's call (loadDetail with four
     * values): the path and the names of its values are guesses after getPlayerChallenge, whose
     * context also travels in IM- headers and whose reply is wrapped the same way.
     */
    @GET("api/v1/rewards/{reward_id}")
    suspend fun getReward(
        @Path("reward_id") rewardId: String,
        @Header("Authorization") bearer: String,
        @Header("IM-Player-Id") playerId: String,
        @Header("IM-Correlation-Id") correlationId: String?,
        @Header("IM-Request-Id") requestId: String? = UUID.randomUUID().toString(),
        @Header("IM-Device-Id") deviceId: String? = DeviceIdentity.currentDeviceId(),
        @Header("IM-Device-Time") deviceTime: Int = TimeInfo.deviceTime(),
        @Header("IM-Time-Zone") timeZone: String? = TimeZoneUtils.timeZoneId(),
        @Header("IM-Platform") platform: String? = "android",
        @Header("IM-Platform-Version") platformVersion: String? = PlatformInfo.platformVersion(),
        @Header("IM-Locale") locale: Locale? = Locale.getDefault(),
        @Header("IM-Program-Slug") programSlug: String? = "rewarded-play",
        @Header("IM-Build-Version") buildVersion: String? = "12.11.1",
        @Header("X-API-Key") apiKey: String? = hiddenApiKey()
    ): Response<ApiEnvelope<Any>>

    /**
     * The player's referral dashboard. Declared from the repository's call (getReferralDashboard
     * with four values): the path is a guess after cheer, getRecruits and set_referrer beside it;
     * the fourth value goes as referrer_code, the key set_referrer sends.
     */
    @GET("api/v3/players/referral_dashboard.json")
    suspend fun getReferralDashboard(
        @Header("Authorization") auth_token: String,
        @Query("player_id") player_id: String,
        @Query("member_id") member_id: String,
        @Query("referrer_code") referrer_code: String,
        @Query("advertising_id") advertising_id: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") device_id: String = DeviceIdentity.currentDeviceId(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platform_version: String = PlatformInfo.platformVersion(),
        @Query("program_id") program_id: String = "rewarded-play",
        @Query("program_slug") program_slug: String = "rewarded-play",
        @Query("build_version") build_version: String = "12.11.1",
        @Query("api_key") api_key: String = hiddenApiKey()
    ): Response<ApiEnvelope<Any>>

    /**
     * Holds the helper that fills every api key default above, both the api_key query keys and the
     * X-API-Key headers. Callers reach these functions directly as ordinary static calls, not
     * through the Retrofit proxy, so they never become endpoints.
     */
    companion object {
        /** The api key that the default fillers decode from hidden data (decode, below). */
        @JvmStatic
        fun hiddenApiKey(): String {
            // A one-slot array serves as the out-parameter handed to decode, and slot 0 is read
            // back once the call returns.
            val output = arrayOfNulls<Any>(1)
            // Every endpoint call that leaves its api key to the default runs this again, because
            // Kotlin evaluates default arguments per call and nothing here caches the result.
            decode(44, 32, charArrayOf(), output)
            // The slot is cast to String without a null check, so a null or non-String slot raises
            // an exception instead of returning. intern() returns the pooled instance, so repeated
            // calls with equal contents hand back the same String object.
            return (output[0] as String).intern()
        }

        /** The fillers' decoder of hidden strings, which no file holds: declared, it decodes nothing. */
        @JvmStatic
        fun decode(seed: Byte, length: Int, chars: CharArray, output: Array<Any?>): Unit =
            throw UnsupportedOperationException("hidden string not decoded")
    }
}
