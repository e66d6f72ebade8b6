/*
 * Each annotated suspend method becomes one HTTP request through Retrofit, with path ids, headers
 * and query parameters taken from its arguments. The trailing device and program values come from
 * Kotlin defaults, which are evaluated again on every call that leaves them out. The api_key
 * default and the package_id defaults of the unannotated calls are produced by the companion's
 * decodeString, which turns a char array and an int key into a string. decodeString walks its
 * input twice through helper methods found by reflection and caches each Method under an int id,
 * so the lookup runs once per id; decodeBytes supplies the names for those lookups. One Timestamp
 * object carries the key and the current index between decodeString and the helpers.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.ApiResponse
import java.lang.reflect.Method
import java.util.Locale
import java.util.UUID
import model.StatusResponse
import model.PlayerEntry as BattleEntry
import o.BattleSeriesEntry as Battle
import o.ChallengeGroup as OfferChallengeResponse
import o.Series as BattleSeries
import sdk.SpiralChallenge as MoreAppsChallengeResponse
import o.EditTextPreference
import o.EditTextPreference as OfferResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

// Suspending API calls for battles, offers, offer challenges, installed apps and bonuses. The
// device and program values at the end of each call default to this device's.
interface EngageService {


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Battle

    @GET("api/v1/battle/series")
    suspend fun getBattleSeries(
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id") adId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = apiKey()
    ): Response<List<BattleSeries>>

    /**
     * The leading slash makes this path resolve from the host root and drop any path segment in
     * the base URL, while "api/v1/battle/series" above is appended to it. Both reach the same
     * place only when the base URL has no path.
     */
    @GET("/api/v1/battle/entries/winners.json")
    suspend fun getBattleWinners(
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id") adId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = apiKey()
    ): Response<List<BattleEntry>>

    /**
     * This path is also resolved from the host root. An empty list in a successful response is
     * different from a failed call, where body() is null.
     */
    @GET("/api/v1/battle/entries/player.json")
    suspend fun getBattlePlayerEntries(
        @Query("player_id") playerId: String,
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id") adId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = apiKey()
    ): Response<List<BattleEntry>>

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Offers

    @GET("api/v3/offer_challenges_unlimited")
    suspend fun getNewOfferChallenges(
        @Header("Authorization") authorization: String,
        @Query("player_id") playerId: String,
        @Query("member_id") memberId: String,
        @Query("advertising_id") adId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = apiKey()
    ): Response<OfferChallengeResponse>

    /**
     * count, groupName and start are nullable. Retrofit leaves a query parameter out when its
     * value is null, so passing null omits it rather than sending the text "null". A non-null
     * start is sent as "true" or "false".
     */
    @GET("api/v2/offer_challenges.json")
    suspend fun getOfferChallenges(
        @Header("Authorization") authorization: String,
        @Query("player_id") playerId: String,
        @Query("member_id") memberId: String,
        @Query("count") count: Int?,
        @Query("group_name") groupName: String?,
        @Query("start") start: Boolean?,
        @Query("advertising_id") adId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = apiKey()
    ): Response<OfferChallengeResponse>

    // The full request URL is passed in by the caller.
    @GET
    suspend fun getChallengeSeries(
        @Url url: String,
        @Query("advertising_id") adId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = apiKey()
    ): Response<ChallengeSeries>

    /**
     * The offerId value is URL-encoded before it is put into the path, so a "/" in it becomes %2F
     * instead of adding a path segment. Like the battle entry calls, this path is resolved from
     * the host root.
     */
    @GET("/api/v1/offers/{offer_id}/track_impression")
    suspend fun trackImpression(
        @Path("offer_id") offerId: String,
        @Query("clickid") clickId: String,
        @Query("advertising_id") adId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = apiKey()
    ): Response<StatusResponse>

    /**
     * This is a POST, but every value goes in the query string and the request has no body.
     * developer is sent as "true" or "false".
     */
    @POST("api/v1/installed_apps.json")
    suspend fun getInstalledApps(
        @Header("Authorization") authorization: String,
        @Query("player_id") playerId: String,
        @Query("member_id") memberId: String,
        @Query("offer_id") offerId: String,
        @Query("clickid") clickId: String,
        @Query("developer") developer: Boolean,
        @Query("install_source") installSource: String,
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id") adId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = apiKey()
    ): Response<InstalledAppsResponse>

    /**
     * There is no Authorization header, so the player is identified only by playerId and the
     * device parameters. debug is sent as "true" or "false".
     */
    @POST("api/dev/create_in_app_purchase_challenge")
    suspend fun createInAppPurchaseChallenge(
        @Query("player_id") playerId: String,
        @Query("installed_app_id") installedAppId: String,
        @Query("debug") debug: Boolean,
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id") adId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = apiKey()
    ): Response<InAppPurchaseChallenge>

    /**
     * There is no player id or Authorization header. Only the device-level parameters go with this
     * request.
     */
    @GET("api/dev/backdate_installs")
    suspend fun backdateInstalls(
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id") adId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = apiKey()
    ): Response<StatusResponse>

    /**
     * The path is root-relative and offerId is encoded as in trackImpression. The ".json" suffix
     * stays after substitution, so offer 42 becomes /api/v2/offers/42.json.
     */
    @GET("/api/v2/offers/{offer_id}.json")
    suspend fun getOffer(
        @Path("offer_id") offerId: String,
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id") adId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = apiKey()
    ): Response<OfferResponse>

    /**
     * The Authorization value is sent exactly as given, so any scheme prefix must already be in
     * the string. Because the result is wrapped in Response, a non-2xx status does not throw. The
     * caller has to check isSuccessful, and body() is null on failure. Network failures still
     * throw from the suspend call.
     */
    @POST("api/v1/installed_apps/manual_complete_bonus")
    suspend fun manualCompleteBonus(
        @Header("Authorization") authorization: String,
        @Query("player_id") playerId: String,
        @Query("member_id") memberId: String,
        @Query("installed_app_id") installedAppId: String,
        @Query("offer_bonus_id") offerBonusId: String,
        @Query("advertising_id") adId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = apiKey()
    ): Response<ManualCompleteBonusResponse>

    /**
     * Like createInAppPurchaseChallenge, this sends no Authorization header, and the target record
     * is chosen by playerId and installedAppId.
     */
    @POST("api/dev/set_postback")
    suspend fun setPostback(
        @Query("player_id") playerId: String,
        @Query("installed_app_id") installedAppId: String,
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id") adId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = apiKey()
    ): Response<StatusResponse>


    /**
     * Shares its name with the GET at api/v3/purchase_challenge further down, and Kotlin tells the
     * two apart by their parameters. This one has a body with no default between memberId and the
     * device values. A call with only authorization, playerId and memberId therefore resolves to
     * the GET, and this POST is reached only when a body is passed, fourth by position or by name.
     * The body goes through Retrofit's converter and is sent next to the query string, and the
     * reply is decoded as DialogPreference.
     */
    @POST("api/v2/actions.json")
    suspend fun getUnlimitedOfferChallenges(
        @Header("Authorization") authorization: String,
        @Query("player_id") playerId: String,
        @Query("member_id") memberId: String,
        @Body body: AudioAttributesImplBase?,
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id") advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = apiKey()
    ): Response<DialogPreference>
    
    /**
     * This relative path is appended to the base URL's path, unlike the paths here that start with
     * "/". The debug flag is sent as the text "true" or "false".
     */
    @GET("api/dev/create_challenge_group")
    suspend fun createChallengeGroup(
        @Query("debug") debug: Boolean,
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id") advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = apiKey()
    ): Response<StatusResponse>
    
    /**
     * The leading "/" makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL. Removing it would change the request target.
     */
    @GET("/dev/reset")
    suspend fun reset(
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id") advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = apiKey()
    ): Response<StatusResponse>
    
    /**
     * The battle id is URL-encoded before it is placed in the path, so a "/" inside it becomes %2F
     * rather than adding a path segment.
     */
    @GET("/api/v1/battle/battles/{battle_id}/leaderboard.json")
    suspend fun getBattleLeaderboard(
        @Path("battle_id") battleId: String,
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id") advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = apiKey()
    ): Response<ListPreference>
    
    /**
     * The reason travels as a query parameter on a GET, so it appears in the URL and is encoded
     * with it.
     */
    @GET("api/v1/offers/{offer_id}/track_blacklist")
    suspend fun trackBlacklist(
        @Path("offer_id") offerId: String,
        @Query("reason") reason: String,
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id") advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = apiKey()
    ): Response<StatusResponse>
    
    /**
     * This call, like the other calls with an Authorization header, also sends player_id and
     * member_id before the common parameters.
     */
    @GET("api/v1/actions/today.json")
    suspend fun getTodayActions(
        @Header("Authorization") authorization: String,
        @Query("player_id") playerId: String,
        @Query("member_id") memberId: String,
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id") advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = apiKey()
    ): Response<SeekBarPreference>
    
    /**
     * Retrofit leaves out a query parameter whose value is null. A null limit or developer is
     * therefore absent from the URL rather than sent as the text "null". The non-null booleans are
     * always sent.
     */
    @GET("/api/v2/offers.json")
    suspend fun getOffers(
        @Query("member_guid") memberGuid: String,
        @Query("brand") brand: String,
        @Query("device") device: String,
        @Query("manufacturer") manufacturer: String,
        @Query("model") model: String,
        @Query("fill_location") fillLocation: String,
        @Query("limit") limit: Int?,
        @Query("selection_key") selectionKey: String = "",
        @Query("developer") developer: Boolean?,
        @Query("pii_available") piiAvailable: Boolean,
        @Query("singletap_available") singletapAvailable: Boolean,
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id") advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = apiKey()
    ): Response<EditTextPreferenceDialogFragmentCompat>
    
    /**
     * The app id is a path segment and is URL-encoded in the same way as the other path ids.
     */
    @POST("api/v2/installed_apps/{app_id}/uninstall")
    suspend fun uninstallApp(
        @Path("app_id") appId: String,
        @Header("Authorization") authorization: String,
        @Query("player_id") playerId: String,
        @Query("member_id") memberId: String,
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id") advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = apiKey()
    ): Response<StatusResponse>
    
    /**
     * The PUT sends the body and decodes the reply into the same type. As with the other nullable
     * bodies, null is rejected before sending.
     */
    @PUT("api/v1/installed_apps/{app_id}.json")
    suspend fun getInstalledApp(
        @Path("app_id") appId: String,
        @Header("Authorization") authorization: String,
        @Query("player_id") playerId: String,
        @Query("member_id") memberId: String,
        @Body body: App?,
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id") advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = apiKey()
    ): Response<App>
    
    /**
     * Retrofit writes query parameters in declaration order, so advertising_id comes before
     * device_id here, the reverse of the other calls.
     */
    @POST("api/v1/offers/{offer_id}/track_click")
    suspend fun trackOfferClick(
        @Path("offer_id") offerId: String,
        @Body body: ClickTrackingRequest?,
        @Query("advertising_id") advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = apiKey()
    ): Response<PreferenceDialogFragmentCompat>
    
    /**
     * The reply is decoded as a top-level list, not as an object that wraps a list.
     */
    @GET("/api/v1/battle/battles")
    suspend fun getBattles(
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id") advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = apiKey()
    ): Response<List<Battle>>
    
    /**
     * The offer id is sent as a query parameter here, while the track calls put it in the path.
     */
    @GET("api/v2/installed_apps/test_view")
    suspend fun testView(
        @Query("offer_id") offerId: String,
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id") advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = apiKey()
    ): Response<TestViewResponse>
    
    /**
     * The player and battle ids go in the query string of a GET, so no request body is sent.
     */
    @GET("/api/v1/battle/entries/player_battle.json")
    suspend fun postPlayerBattle(
        @Query("player_id") playerId: String,
        @Query("battle_id") battleId: String,
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id") advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = apiKey()
    ): Response<PlayerBattle>



    /**
     * Unlike the other calls, the device id is a path segment, and most device and program values
     * travel as IM- headers. Only connection, member_id and player_id go in the query, and this
     * method adds no api_key or advertising_id of its own. deviceId has a default but comes before
     * the required authorization, memberId and playerId, so a caller who leaves it out must pass
     * those three by name. Each call that omits requestId gets a fresh random UUID, and locale is
     * the default Locale's toString form, such as en_US.
     */
    @GET("api/v4/offers/spotlight/{device_id}")
    suspend fun getSpotlight(
        @Path("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Header("Authorization") authorization: String,
        @Header("IM-Platform") platform: String = "android",
        @Header("IM-Platform-Version") platformVersion: String = PlatformInfo.platformVersion(),
        @Header("IM-Build-Version") buildVersion: String = "12.11.1",
        @Header("IM-Program-Slug") programSlug: String = "rewarded-play",
        @Header("IM-Device-Time") deviceTime: Int = TimeInfo.deviceTime(),
        @Header("IM-Time-Zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Header("IM-Locale") locale: String = Locale.getDefault().toString(),
        @Header("IM-Request-Id") requestId: String = UUID.randomUUID().toString(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("member_id") memberId: String,
        @Query("player_id") playerId: String,
    ): Response<ApiResponse<EditTextPreference>>

    /**
     * The GET overload of getUnlimitedOfferChallenges sends no body and decodes the reply as
     * PurchaseChallengeResponse. A call made with just authorization, playerId and memberId lands
     * here. Adding a body as the fourth argument switches the call to the POST at
     * api/v2/actions.json.
     */
    @GET("api/v3/purchase_challenge")
    suspend fun getUnlimitedOfferChallenges(
        @Header("Authorization") authorization: String,
        @Query("player_id") playerId: String,
        @Query("member_id") memberId: String,
        @Query("advertising_id") advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = apiKey(),
    ): Response<PurchaseChallengeResponse>

    /**
     * Has no HTTP annotation and returns a Boolean rather than a Response. Its defaults come from
     * the same helpers, in the same positions, as in the annotated calls, but under other names:
     * app_id takes the device id, geo the advertising id, user_id the device time, install_id the
     * connection value and user_token the platform version. Every parameter has a default, so it
     * can be called with no arguments, and a first positional argument fills app_id.
     */
    suspend fun backdateInstallsAndActions(
        app_id: String = DeviceIdentity.currentDeviceId(),
        geo: String = DefaultAdvertisingId.currentAdvertisingId(),
        timezone: String = TimeZoneUtils.timeZoneId(),
        user_id: Int = TimeInfo.deviceTime(),
        install_id: String = DefaultConnection.read(),
        platform: String = "android",
        user_token: String = PlatformInfo.platformVersion(),
        source: String = "rewarded-play",
        ad_network: String = "rewarded-play",
        app_version: String = "12.11.1",
        // string literal decoded at runtime
        package_id: String = (arrayOfNulls<Any>(1).also {
            // getKeyRepeatTimeout returns milliseconds, and shifting right by 16 turns any value
            // below 65536 into 0. A timeout such as 500 therefore gives a key of 19373 - 0 =
            // 19373. intern then returns the pooled instance for equal text.
            decodeString(charArrayOf(), 19373 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), it)
        }[0] as String).intern()
    ): Boolean
    /**
     * Matches backdateInstallsAndActions parameter for parameter and also returns Boolean; only
     * the key expression in its package_id default differs. Each call that omits package_id runs
     * one full decodeString to build it.
     */
    suspend fun resetInstallsAndActions(
        app_id: String = DeviceIdentity.currentDeviceId(),
        geo: String = DefaultAdvertisingId.currentAdvertisingId(),
        timezone: String = TimeZoneUtils.timeZoneId(),
        user_id: Int = TimeInfo.deviceTime(),
        install_id: String = DefaultConnection.read(),
        platform: String = "android",
        user_token: String = PlatformInfo.platformVersion(),
        source: String="rewarded-play",
        ad_network: String="rewarded-play",
        app_version: String = "12.11.1",
        package_id: String = (arrayOfNulls<Any>(1).also {
            // getWindowTouchSlop is a small pixel count, and shr 8 turns any value below 256 into
            // 0. A slop such as 16 gives 16 shr 8 = 0, so the key is 19373, the same key the other
            // package_id defaults reach.
            decodeString(charArrayOf(), 19373 - (ViewConfiguration.getWindowTouchSlop() shr 8), it)
        }[0] as String).intern()
    ): Boolean
    /**
     * increaseChallengeNum is the only parameter without a default and comes first, so every
     * caller must pass it, by position or by name, while the device values after it can be left
     * out. The result comes back directly as NewChallengeGroupResponse, not wrapped in Response.
     */
    suspend fun createNewChallengeGroup(
        increaseChallengeNum: Boolean,
        app_id: String = DeviceIdentity.currentDeviceId(),
        geo: String = DefaultAdvertisingId.currentAdvertisingId(),
        timezone: String = TimeZoneUtils.timeZoneId(),
        user_id: Int = TimeInfo.deviceTime(),
        install_id: String = DefaultConnection.read(),
        platform: String = "android",
        user_token: String = PlatformInfo.platformVersion(),
        source: String="rewarded-play",
        ad_network: String="rewarded-play",
        app_version: String = "12.11.1",
        package_id: String = (arrayOfNulls<Any>(1).also {
            // Here the shifted value is added rather than subtracted. A fade duration such as 250
            // ms shifts to 0, so the key is again 19373, and the sign only matters for durations
            // of 65536 ms or more.
            decodeString(charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 19373, it)
        }[0] as String).intern()
    ): NewChallengeGroupResponse
    /**
     * groupId, challengeId and increaseChallengeNum are required and lead the list, so positional
     * callers fill them in that order before any default. The return type is sdk.SpiralChallenge
     * under its import alias MoreAppsChallengeResponse, the same type getSpiralChallenge returns.
     */
    suspend fun createNewSpiralChallenge(
        groupId: String,
        challengeId: String,
        increaseChallengeNum: Boolean,
        app_id: String = DeviceIdentity.currentDeviceId(),
        geo: String = DefaultAdvertisingId.currentAdvertisingId(),
        timezone: String = TimeZoneUtils.timeZoneId(),
        user_id: Int = TimeInfo.deviceTime(),
        install_id: String = DefaultConnection.read(),
        platform: String = "android",
        user_token: String = PlatformInfo.platformVersion(),
        source: String = "rewarded-play",
        ad_network: String = "rewarded-play",
        app_version: String = "12.11.1",
        package_id: String = (arrayOfNulls<Any>(1).also {
            // getPackedPositionGroup(0L) reads the group bits of packed position 0, which are 0,
            // so the key is 19373 - 0 = 19373. 0L is not the null packed position, and that is why
            // the result is 0 and not -1.
            decodeString(charArrayOf(), 19373 - ExpandableListView.getPackedPositionGroup(0L), it)
        }[0] as String).intern()
    ): MoreAppsChallengeResponse
    /**
     * The first two defaulted parameters come in the order geo, app_id, the reverse of the other
     * unannotated calls. A positional call that goes past spiralId therefore gives its fourth
     * argument to geo. The three ids are required and come first.
     */
    suspend fun getSpiralChallenge(
        groupId: String,
        challengeId: String,
        spiralId: String,
        geo: String = DefaultAdvertisingId.currentAdvertisingId(),
        app_id: String = DeviceIdentity.currentDeviceId(),
        timezone: String = TimeZoneUtils.timeZoneId(),
        user_id: Int = TimeInfo.deviceTime(),
        install_id: String = DefaultConnection.read(),
        platform: String = "android",
        user_token: String = PlatformInfo.platformVersion(),
        source: String = "rewarded-play",
        ad_network: String = "rewarded-play",
        app_version: String = "12.11.1",
        package_id: String = (arrayOfNulls<Any>(1).also {
            // PointF.length(0f, 0f) is the length of the zero vector, 0.0, so the sign test below
            // picks 0.
            val length = PointF.length(0.0f, 0.0f)
            // The sign test maps a positive length to 1, zero to 0 and a negative one to -1, and
            // adds the result to 19373. With length 0.0 the key stays 19373.
            decodeString(
                charArrayOf(),
                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 19373,
                it
            )
        }[0] as String).intern()
    ): MoreAppsChallengeResponse

    /**
     * Holds the decoding state and routines that apiKey and every package_id default rely on.
     * decodeString uses decodeBytes and a method cache kept on ActiveAnnouncementTileFragment. The
     * fields are not tied to any single request and persist across all decodes.
     */
    companion object {
        /**
         * Folded into every value the first pass of decodeString produces: one branch xors the
         * value with seedMask xor a constant, and the other subtracts seedMask plus a constant.
         * Both use Long arithmetic, which wraps on overflow without an error, so a different mask
         * would change every decoded character without any failure.
         */
        private var seedMask: Long = -4738014508802440372L
        /**
         * Read at the start of each iteration to form step, and step's parity picks the branch in
         * the first pass. With callIndex at 0 the first pass computes 0 + 33 = 33, whose remainder
         * mod 2 is 1, so it takes the xor branch.
         */
        private var callIndex: Int = 0
        /**
         * Receives step % 128 on every iteration of both passes, for example 33 % 128 = 33 in the
         * first pass and 55 in the second.
         */
        private var callIndexNext: Int = 1
        /**
         * The byte source that decodeBytes adds up when it builds a name longer than one
         * character. It is read only when decodeBytes gets a b argument above 0.
         */
        private val encodedData: ByteArray = byteArrayOf()

        /** The api_key value: the hidden string that the defaults fillers decode. */
        @JvmStatic
        fun apiKey(): String {
            // The characters to decode. Their count sets the length of the result, one output
            // character for each input character.
            val encoded = charArrayOf()
            // getLongPressTimeout returns milliseconds, and shr 16 turns any value below 65536
            // into 0. A timeout such as 400 gives a key of 0 + 19373 = 19373. decodeString stores
            // the key in the Timestamp that the reflected helpers receive.
            val key = (ViewConfiguration.getLongPressTimeout() shr 16) + 19373
            // A one-slot array for decodeString to fill, since it returns nothing. Slot 0 holds
            // the String afterwards.
            val decoded = arrayOfNulls<Any>(1)
            // Runs the whole decode on every call. apiKey is the default of every annotated call's
            // api_key, so each request that leaves api_key out decodes it again.
            decodeString(encoded, key, decoded)
            // intern returns the pooled instance for equal text, so repeated calls hand back one
            // shared String object even though each call builds a new one first.
            return (decoded[0] as String).intern()
        }

        /** The decoder's position and key. */
        private class Timestamp {
            /**
             * Set once from the key argument before the first pass. The helpers receive the whole
             * Timestamp, so any change they make to it carries over to later iterations.
             */
            var key: Int = 0
            /**
             * The input position for both passes. The loops test it but never advance it
             * themselves; each iteration relies on the helper cached under 22191314, which gets
             * the Timestamp, and a loop stops only once index reaches chars.size.
             */
            var index: Int = 0
        }

        /**
         * Decodes [chars] with [key] through reflectively resolved helpers and stores the string in `out[0]`.
         */
        private fun decodeString(chars: CharArray, key: Int, out: Array<Any?>) {
            // A new Timestamp for each decode, so nested or concurrent decodes do not share a
            // position, even though they share the companion fields.
            val timestamp = Timestamp()
            timestamp.key = key
            // Read once. The Long buffer and the final CharArray both use it, so the output length
            // equals the input length.
            val length = chars.size
            // Holds the first pass's result for each input position, and the second pass narrows
            // these values to chars.
            val values = LongArray(length)
            timestamp.index = 0
            // First pass: each input character becomes one Long in values. The loop ends only if
            // the index-moving helper called at the end of each branch moves the index forward.
            while (timestamp.index < chars.size) {
                // With callIndex at 0 this is 33. Only its parity and its value mod 128 are used.
                val step = callIndex + 33
                callIndexNext = step % 128
                // The position is saved before any helper runs, because the helpers get the
                // Timestamp and may move index. Writing to values[timestamp.index] afterwards
                // could put the result in the next slot.
                val position = timestamp.index
                // The character is read at the saved position and passed as its Int code, which
                // matches the int parameter that the reflected method is looked up with.
                val current = chars[timestamp.index]
                // Both branches call the same two cached methods with the same arguments. They
                // differ only in how seedMask is folded into the result and in the expressions
                // that build the class-lookup arguments.
                if (step % 2 != 0) {
                    val value = try {
                        // The helper gets the character code first and the same Timestamp object
                        // twice, which matches the (int, Object, Object) signature used in the
                        // lookup below.
                        val args = arrayOfNulls<Any>(3)
                        args[2] = timestamp
                        args[1] = timestamp
                        args[0] = current.code
                        // The Method is cached under 2138391392, so reflection runs only the first
                        // time. The else branch uses the same id, so whichever branch resolves it
                        // first supplies the method for both.
                        var method = ActiveAnnouncementTileFragment.methodCache.get(2138391392)
                        if (method == null) {
                            // uptimeMillis counts from boot and is positive on a running device.
                            // The sign expression then gives 1, and the first argument is 665 - 1
                            // = 664, the same as the else branch's 664 - 0.
                            val uptimeMillis = SystemClock.uptimeMillis()
                            // The other two arguments also settle to fixed values under usual
                            // conditions: getPressedStateDuration shr 16 is 0 for any duration
                            // below 65536 ms, which gives 22, and myPid shr 22 is 0 for any pid
                            // below 4194304, which leaves the char argument at code 9115.
                            val cls = ActiveAnnouncementTileFragment.resolveClass(
                                665 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                22 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                (9115 - (android.os.Process.myPid() shr 22)).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            // With b = 0, decodeBytes builds a one-character name from its
                            // starting value alone and reads nothing from encodedData. The third
                            // argument, 0 + 1 as an Int, makes that character differ from the one
                            // the other lookup asks for with 0.
                            decodeBytes(zero, zero.toInt(), zero + 1, name)
                            // getMethod finds only public methods, inherited ones included, that
                            // have exactly this parameter list. A missing name or a mismatched
                            // signature throws NoSuchMethodException, which has no cause, so the
                            // catch rethrows it unchanged.
                            method = cls.getMethod(
                                name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            // Stored only after a successful lookup, so a failed resolution is
                            // tried again on the next decode.
                            ActiveAnnouncementTileFragment.methodCache.put(2138391392, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the helper throws in
                        // InvocationTargetException, and rethrowing the cause lets the helper's
                        // own exception reach the caller. Exceptions without a cause, such as a
                        // ClassCastException from the casts, are rethrown as they are.
                        throw e.cause ?: e
                    }
                    // xor is its own inverse, so xoring the stored value with the same mask again
                    // gives back the helper's result. The mask is rebuilt from seedMask each time,
                    // so the current seedMask decides the stored value.
                    values[position] = value xor (seedMask xor 0xb93fa6f4e593889cUL.toLong())
                    try {
                        // The second helper takes the Timestamp twice, and its return value is
                        // ignored. It runs after the value is stored, so any change it makes to
                        // the index happens after the write.
                        val args = arrayOf<Any?>(timestamp, timestamp)
                        // Cached under 22191314, the same id used in the else branch and in the
                        // second pass, so all three call sites share one Method.
                        var method = ActiveAnnouncementTileFragment.methodCache.get(22191314)
                        if (method == null) {
                            // Color.rgb(0, 0, 0) is 0xFF000000, which as an Int is -16777216, so
                            // the second argument is -16777216 + 16777235 = 19. The minimum fling
                            // velocity shifted right by 16 is 0 for any velocity below 65536, so
                            // the char argument has code 44990.
                            val cls = ActiveAnnouncementTileFragment.resolveClass(
                                1828 - TextUtils.getCapsMode("", 0, 0),
                                Color.rgb(0, 0, 0) + 16777235,
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 44990).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            // This name request passes 0 as the third argument, so decodeBytes
                            // starts from i1 * 2 + 99 with i1 = 0. That is two below the start
                            // used by the first lookup, and it gives the two methods different
                            // names.
                            decodeBytes(zero, zero.toInt(), zero.toInt(), name)
                            // Looked up with two Object parameters, which matches the two-element
                            // args array built above.
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ActiveAnnouncementTileFragment.methodCache.put(22191314, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // The else branch calls the same helper with the same arguments and the same
                    // cache id as the first branch. A change to the helper's signature must be
                    // made in both lookups together.
                    val value = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = timestamp
                        args[1] = timestamp
                        args[0] = current.code
                        var method = ActiveAnnouncementTileFragment.methodCache.get(2138391392)
                        if (method == null) {
                            // Here the first argument is 664 minus the maximum fling velocity
                            // shifted right by 16, which is 0 for velocities below 65536, so both
                            // branches ask for class 664. Likewise myPid shr 22 and getMaxKeyCode
                            // shr 16 are 0 for usual values, giving 22 and code 9115.
                            val cls = ActiveAnnouncementTileFragment.resolveClass(
                                664 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                22 - (android.os.Process.myPid() shr 22),
                                (9115 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero, zero.toInt(), zero + 1, name)
                            method = cls.getMethod(
                                name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ActiveAnnouncementTileFragment.methodCache.put(2138391392, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Subtraction here takes the place of the first branch's xor. seedMask -
                    // -5098172682406229860L equals seedMask plus 5098172682406229860 and is
                    // computed in Long arithmetic that wraps silently. Only this line and the xor
                    // line decide how seedMask affects the output.
                    values[position] = value - (seedMask - -5098172682406229860L)
                    try {
                        val args = arrayOf<Any?>(timestamp, timestamp)
                        var method = ActiveAnnouncementTileFragment.methodCache.get(22191314)
                        if (method == null) {
                            // These locals rebuild the arguments of the first branch's second
                            // lookup. nameLength is 20 plus lastIndexOf on an empty string, which
                            // finds nothing and returns -1, giving 19.
                            val classId = 1828 - KeyEvent.keyCodeFromString("")
                            val nameLength = TextUtils.lastIndexOf("", '0', 0) + 20
                            // complexToFraction(0, 0f, 0f) returns 0.0, so the sign test yields 0
                            // and the char argument has code 44990, as in the first branch.
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val cls = ActiveAnnouncementTileFragment.resolveClass(
                                classId,
                                nameLength,
                                (44990 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero, zero.toInt(), zero.toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ActiveAnnouncementTileFragment.methodCache.put(22191314, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // Second pass: each Long from the first pass becomes one character. toInt keeps the
            // low 32 bits and toChar keeps the low 16 of those, so a value such as 65601 (0x10041)
            // becomes char code 65 (0x41) and the higher bits are dropped.
            val decoded = CharArray(length)
            // The index is reset because the first pass leaves it at or past chars.size. Without
            // the reset this loop would not run at all.
            timestamp.index = 0
            while (timestamp.index < chars.size) {
                // step is computed here too, 55 with callIndex at 0, but only its remainder mod
                // 128 is kept, in callIndexNext; no branch depends on it in this pass.
                val step = callIndex + 55
                callIndexNext = step % 128
                // The character is written before the helper runs, using the index as it stands,
                // for the same reason the first pass saves position first.
                decoded[timestamp.index] = values[timestamp.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(timestamp, timestamp)
                    // This is the same cache id as in the first pass. For any non-empty input the
                    // first pass has already cached the method, so the lookup below is skipped.
                    var method = ActiveAnnouncementTileFragment.methodCache.get(22191314)
                    if (method == null) {
                        // getPackedPositionForChild(0, 0) sets the top bit that marks a child
                        // position, so the value is negative. The sign expression then gives -1
                        // and the first argument is -1 + 1829 = 1828, the same as the other
                        // lookups for this id; the other two arguments reduce to 19 and code 44990
                        // as before.
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = ActiveAnnouncementTileFragment.resolveClass(
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1829,
                            19 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 44990).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero, zero.toInt(), zero.toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ActiveAnnouncementTileFragment.methodCache.put(22191314, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // String(decoded) copies the char array into a new String. The caller reads it back
            // from out[0] and casts it.
            out[0] = String(decoded)
        }

        /**
         * Builds a string of b * 4 + 1 characters. The first byte is i1 * 2 + 99, and each later
         * byte is the previous byte plus the next byte of encodedData, read from offset i * 2 + 4
         * onwards. decodeString calls it with b = 0, which yields a one-character string without
         * touching encodedData.
         */
        private fun decodeBytes(b: Byte, i: Int, i1: Int, out: Array<Any?>) {
            // last is the final index of the output, so the array holds last + 1 bytes; b = 0
            // gives a single byte.
            val last = b * 4
            // Starting offset into encodedData; i = 0 starts at offset 4.
            var index = i * 2 + 4
            val data = encodedData
            // Each step of i1 raises the starting byte by 2, which is how the two lookups in
            // decodeString get different names.
            var value = i1 * 2 + 99
            val bytes = ByteArray(last + 1)
            var pos: Int
            if (data == null) {
                var next = index
                next++
                pos = 0
                value = index + last
                index = next
            } else {
                pos = 0
            }
            // Each iteration writes the current value, cut to its low 8 bits by toByte, then stops
            // if that was the last slot; otherwise it adds the next data byte. For example, a
            // start of 10 with data bytes 2 and 3 and last = 2 writes 10, 12 and 15.
            while (true) {
                bytes[pos] = value.toByte()
                // The exit check comes after the write and before any read. When last is 0, the
                // loop writes one byte and returns without indexing encodedData.
                if (pos == last) {
                    // java.lang.String(byte[], int) is the constructor that takes a high byte.
                    // With 0, each byte b becomes the char with code b & 0xFF, so a byte of -1
                    // becomes code 255 rather than a negative value. toString then gives the
                    // String that the caller casts.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // data[index] is a signed byte, so table entries from 0x80 to 0xFF act as negative
                // steps when added to value. The sum is an Int and wraps only when it is written
                // back through toByte.
                val current = data[index]
                pos++
                index++
                value = current + value
            }
        }
    }
}
