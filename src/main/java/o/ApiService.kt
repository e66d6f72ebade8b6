package o

import app.ApiResponse
import app.MemberRequestBody as MemberUpdateRequest
import app.MemberResponse
import app.RrStatusInfo as RewardRushStatus
import java.util.Locale
import java.util.UUID
import model.AppConfig as RuntimeConfig
import model.CreditsResponse as RewardResponse
import o.AudioAttributesImplBaseParcelizer as DeviceLoginRequest
import o.PhoneVerificationResult as PhoneNumberResponse
import o.MultiSelectListPreferenceDialogFragmentCompat as PointsBalance
import o.ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl as DailyPointsResponse
import o.LinearLayoutManager as VerificationResponse
import o.TwoStatePreference as RedemptionDetail
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

// Backend endpoints for the loyalty program: device login, rewards, redemptions,
// phone numbers, member data, runtime config and reward rush status.
interface ApiService {

    /**
     * Device login is the only call that takes a DeviceLoginRequest body and an IM-Correlation-Id
     * alongside the usual device values. Its result is wrapped in DataEnvelope, unlike
     * updateMember, which returns MemberResponse directly, so the two member results must be
     * unwrapped differently. Almost every parameter here is a String, so swapping two arguments
     * still compiles and silently sends values under the wrong names. Callers should pass them by
     * name.
     */
    @POST("api/v4/login/device_id")
    suspend fun loginByDeviceId(
        @Header("Authorization") auth: String,
        @Header("IM-Correlation-Id") ts: String,
        @Query("device_status") ds: Long,
        @Body body: DeviceLoginRequest,
        @Query("advertising_id") adid: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") tz: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") dt: Int = TimeInfo.deviceTime(),
        @Query("connection") conn: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") pv: String = PlatformInfo.platformVersion(),
        @Query("program_id") pId: String = "rewarded-play",
        @Query("program_slug") pSlug: String = "rewarded-play",
        @Query("build_version") bv: String = "12.11.1",
        @Query("api_key") apiKey: String = LouderService.hiddenApiKey()
    ): ApiResponse<DataEnvelope<MemberResponse>>

    /**
     * The points amount, name, notes, message, point_type, graceful flag and exp value all come
     * from the caller. This method does no range or empty checks on them, so zero, negative or
     * blank values reach the server as given. The result is a bare PointsBalance, not a
     * DataEnvelope.
     */
    @POST("/rewards")
    suspend fun createReward(
        @Header("Authorization") auth: String,
        @Query("player_id") pid: String,
        @Query("member_id") mid: String,
        @Query("points") points: Int,
        @Query("name") name: String,
        @Query("notes") notes: String,
        @Query("message") message: String,
        @Query("point_type") pointType: String,
        @Query("graceful") graceful: Boolean,
        @Query("exp") exp: String,
        @Query("device_status") ds: Long,
        @Query("advertising_id") adid: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") tz: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") dt: Int = TimeInfo.deviceTime(),
        @Query("connection") conn: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") pv: String = PlatformInfo.platformVersion(),
        @Query("program_id") pId: String = "rewarded-play",
        @Query("program_slug") pSlug: String = "rewarded-play",
        @Query("build_version") bv: String = "12.11.1",
        @Query("api_key") apiKey: String = LouderService.hiddenApiKey()
    ): ApiResponse<PointsBalance>

    /**
     * The redemption is created from player_id and member_id plus device values only. It sends
     * program_slug but no program_id, unlike the reward and phone calls. The result is wrapped in
     * DataEnvelope.
     */
    @GET("api/v4/redemptions")
    suspend fun createRedemption(
        @Header("Authorization") auth: String,
        @Query("player_id") pid: String,
        @Query("member_id") mid: String,
        @Query("device_status") ds: Long,
        @Query("advertising_id") adid: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") tz: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") dt: Int = TimeInfo.deviceTime(),
        @Query("connection") conn: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") pv: String = PlatformInfo.platformVersion(),
        @Query("program_slug") pSlug: String = "rewarded-play",
        @Query("build_version") bv: String = "12.11.1",
        @Query("api_key") apiKey: String = LouderService.hiddenApiKey()
    ): ApiResponse<DataEnvelope<RedemptionResponse>>

    /**
     * The path ends in a literal "?", and the query values declared below are added after it.
     * Changing the path string changes the final request text. The result is returned unwrapped as
     * DailyPointsResponse.
     */
    @GET("/member/daily_points_history.json?")
    suspend fun getDailyPointsHistory(
        @Header("Authorization") auth: String,
        @Query("player_id") playerId: String,
        @Query("member_id") mId: String,
        @Query("advertising_id") adid: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") tz: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") dt: Int = TimeInfo.deviceTime(),
        @Query("connection") conn: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") pv: String = PlatformInfo.platformVersion(),
        @Query("program_id") pId: String = "rewarded-play",
        @Query("program_slug") pSlug: String = "rewarded-play",
        @Query("build_version") bv: String = "12.11.1",
        @Query("api_key") apiKey: String = LouderService.hiddenApiKey()
    ): ApiResponse<DailyPointsResponse>

    /**
     * The phone-number calls are the only ones that carry live_update_version. The phone number
     * and country_code are sent as separate strings, and any formatting has to happen before this
     * call.
     */
    @POST("api/v3/phone_numbers")
    suspend fun addPhoneNumber(
        @Header("Authorization") auth: String,
        @Query("player_id") playerId: String,
        @Query("member_id") mId: String,
        @Query("phone_number") phone: String,
        @Query("country_code") cc: String,
        @Query("live_update_version") liveUpdateVer: String,
        @Query("device_status") ds: Long,
        @Query("advertising_id") adid: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") tz: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") dt: Int = TimeInfo.deviceTime(),
        @Query("connection") conn: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") pv: String = PlatformInfo.platformVersion(),
        @Query("program_id") pId: String = "rewarded-play",
        @Query("program_slug") pSlug: String = "rewarded-play",
        @Query("build_version") bv: String = "12.11.1",
        @Query("api_key") apiKey: String = LouderService.hiddenApiKey()
    ): ApiResponse<PhoneNumberResponse>

    /**
     * No phone_number value is sent here. The number the code goes to is therefore not chosen by
     * this call, only by the player_id and member_id it identifies.
     */
    @POST("api/v3/phone_numbers/send_verification_code")
    suspend fun sendVerificationCode(
        @Header("Authorization") auth: String,
        @Query("player_id") playerId: String,
        @Query("member_id") mId: String,
        @Query("live_update_version") liveUpdateVer: String,
        @Query("advertising_id") adid: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") tz: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") dt: Int = TimeInfo.deviceTime(),
        @Query("connection") conn: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") pv: String = PlatformInfo.platformVersion(),
        @Query("program_id") pId: String = "rewarded-play",
        @Query("program_slug") pSlug: String = "rewarded-play",
        @Query("build_version") bv: String = "12.11.1",
        @Query("api_key") apiKey: String = LouderService.hiddenApiKey()
    ): ApiResponse<VerificationResponse>

    /**
     * The merge call identifies the member by player_id, member_id and last_name. Like
     * sendVerificationCode, it takes no device_status value, although addPhoneNumber does.
     */
    @POST("api/v3/phone_numbers/merge")
    suspend fun mergePhoneNumber(
        @Header("Authorization") auth: String,
        @Query("player_id") playerId: String,
        @Query("member_id") mId: String,
        @Query("last_name") lastName: String,
        @Query("live_update_version") liveUpdateVer: String,
        @Query("advertising_id") adid: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") tz: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") dt: Int = TimeInfo.deviceTime(),
        @Query("connection") conn: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") pv: String = PlatformInfo.platformVersion(),
        @Query("program_id") pId: String = "rewarded-play",
        @Query("program_slug") pSlug: String = "rewarded-play",
        @Query("build_version") bv: String = "12.11.1",
        @Query("api_key") apiKey: String = LouderService.hiddenApiKey()
    ): ApiResponse<MergeResponse>

    /**
     * The program_id is filled into the {program_id} placeholder of the path, so the name in the
     * path and in the parameter annotation must match. Unlike the member calls, this one takes no
     * Authorization, player_id, member_id, time_zone or device_time value. It depends only on
     * program, device and build identity.
     */
    @GET("/programs/{program_id}/config/runtime.json")
    suspend fun getRuntimeConfig(
        @Path("program_id") programId: String,
        @Query("advertising_id") adid: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("connection") conn: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") pv: String = PlatformInfo.platformVersion(),
        @Query("program_slug") pSlug: String = "rewarded-play",
        @Query("build_version") bv: String = "12.11.1",
        @Query("api_key") apiKey: String = LouderService.hiddenApiKey()
    ): ApiResponse<RuntimeConfig>

    /**
     * The member changes travel in the MemberUpdateRequest body, and the ids and device values go
     * beside it. The result is a bare MemberResponse, not the DataEnvelope that loginByDeviceId
     * returns.
     */
    @POST("/member/update.json")
    suspend fun updateMember(
        @Header("Authorization") auth: String,
        @Query("player_id") playerId: String,
        @Query("member_id") mId: String,
        @Body body: MemberUpdateRequest,
        @Query("advertising_id") adid: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") tz: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") dt: Int = TimeInfo.deviceTime(),
        @Query("connection") conn: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") pv: String = PlatformInfo.platformVersion(),
        @Query("program_id") pId: String = "rewarded-play",
        @Query("program_slug") pSlug: String = "rewarded-play",
        @Query("build_version") bv: String = "12.11.1",
        @Query("api_key") apiKey: String = LouderService.hiddenApiKey()
    ): ApiResponse<MemberResponse>

    /**
     * This call takes no Authorization and no api_key, and no time_zone or device_time either.
     * Here device_id comes before advertising_id, which is the reverse of the other methods.
     * Positional callers copied from another method would swap the two identifiers without any
     * compile error.
     */
    @POST("/member/attributions")
    suspend fun getAttributions(
        @Query("player_id") playerId: String,
        @Query("member_id") mId: String,
        @Body body: AttributionRequest,
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id") adid: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("connection") conn: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") pv: String = PlatformInfo.platformVersion(),
        @Query("program_id") pId: String = "rewarded-play",
        @Query("program_slug") pSlug: String = "rewarded-play",
        @Query("build_version") bv: String = "12.11.1"
    ): ApiResponse<AttributionsResponse>

    /**
     * Every value in this call, including the player id, is sent as a header under an IM-
     * prefix, rather than as a query parameter like the other methods. There is no member_id or
     * api_key. The locale is passed as a Locale object instead of a String, and IM-Correlation-Id
     * is filled from ts, as in loginByDeviceId. The result is wrapped in DataEnvelope.
     */
    @GET("/reward_rush/v1/status")
    suspend fun getRewardRushStatus(
        @Header("Authorization") auth: String,
        @Header("IM-Player-Id") playerId: String,
        @Header("IM-Correlation-Id") ts: String,
        @Header("IM-Request-Id") requestId: String = UUID.randomUUID().toString(),
        @Header("IM-Device-Id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Header("IM-Device-Time") dt: Int = TimeInfo.deviceTime(),
        @Header("IM-Time-Zone") tz: String = TimeZoneUtils.timeZoneId(),
        @Header("IM-Platform") platform: String = "android",
        @Header("IM-Locale") locale: Locale = Locale.getDefault(),
        @Header("IM-Platform-Version") pv: String = PlatformInfo.platformVersion(),
        @Header("IM-Program-Slug") programSlug: String = "rewarded-play",
        @Header("IM-Build-Version") bv: String = "12.11.1"
    ): ApiResponse<DataEnvelope<RewardRushStatus>>

    /**
     * This call has the same parameter set and order as getDailyPointsHistory, except for the
     * path. It returns DailyPointsByType without a DataEnvelope.
     */
    @GET("/rewards/daily_points_by_type.json")
    suspend fun getDailyPointsByType(
        @Header("Authorization") auth: String,
        @Query("player_id") playerId: String,
        @Query("member_id") mId: String,
        @Query("advertising_id") adid: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") tz: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") dt: Int = TimeInfo.deviceTime(),
        @Query("connection") conn: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") pv: String = PlatformInfo.platformVersion(),
        @Query("program_id") pId: String = "rewarded-play",
        @Query("program_slug") pSlug: String = "rewarded-play",
        @Query("build_version") bv: String = "12.11.1",
        @Query("api_key") apiKey: String = LouderService.hiddenApiKey()
    ): ApiResponse<DailyPointsByType>

    /**
     * The redemption_id is the first parameter and fills the {redemption_id} placeholder, so the
     * names in the path and in the parameter annotation must match. Here the variable named pId
     * carries player_id, while elsewhere pId carries program_id. No program_id or advertising_id
     * is sent. The result is wrapped in DataEnvelope.
     */
    @GET("api/v4/redemptions/{redemption_id}")
    suspend fun getRedemption(
        @Path("redemption_id") redemptionId: String,
        @Header("Authorization") auth: String,
        @Query("player_id") pId: String,
        @Query("member_id") mId: String,
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") tz: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") dt: Int = TimeInfo.deviceTime(),
        @Query("connection") conn: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") pv: String = PlatformInfo.platformVersion(),
        @Query("program_slug") pSlug: String = "rewarded-play",
        @Query("build_version") bv: String = "12.11.1",
        @Query("api_key") apiKey: String = LouderService.hiddenApiKey()
    ): ApiResponse<DataEnvelope<RedemptionDetail>>

    /**
     * An offer's tracking pixel, called at the full url the offer gives; the reply holds the url
     * the offer redirects to.
     */
    @GET
    suspend fun trackPixel(@Url url: String): retrofit2.Response<i3.TrackPixelResponse>

    /**
     * TileRewardViewModel's queue-item request: the member's TLC credits, sent with the view
     * model's session id. No service of the first commit declares it; this path is the build's
     * own (the backend stand-in answers it) until the real one is known.
     */
    @GET("/api/v1/players/{player_id}/tlc_credits")
    suspend fun getTlcCredits(
        @Header("Authorization") auth: String,
        @Path("player_id") playerId: String,
        @Query("member_id") mId: String,
        @Query("session_id") sessionId: String
    ): ApiResponse<RewardResponse>

    /**
     * The member's installed app of an offer (AppsViewModel.loadApp), in a "data" wrapper. No
     * service of the first commit declares it; this path is the build's own (the backend stand-in
     * answers it) until the real one is known.
     */
    @GET("api/v2/installed_apps/offer/{offer_id}.json")
    suspend fun getInstalledAppOfOffer(
        @Path("offer_id") offerId: String,
        @Header("Authorization") auth: String,
        @Query("player_id") pId: String,
        @Query("member_id") mId: String
    ): retrofit2.Response<DataEnvelope<App>>

    /**
     * Ends the member's app session of an installed app (DialogsViewModel's resume). No service of
     * the first commit declares it; this path is the build's own (the backend stand-in answers it)
     * until the real one is known.
     */
    @POST("api/v1/installed_apps/{installed_app_id}/end_session")
    suspend fun endAppSession(
        @Path("installed_app_id") installedAppId: String,
        @Header("Authorization") auth: String,
        @Query("player_id") pId: String,
        @Query("member_id") mId: String
    ): retrofit2.Response<model.StatusResponse>
    /**
     * ContestsViewModel's prize request: the current contest of the type it names ("get_hourly",
     * the hourly prize) for the player. No service of the first commit declares it; this path is
     * the build's own (the backend stand-in answers it) until the real one is known.
     */
    @GET("/api/v1/contests/{offer_type}")
    suspend fun getContest(
        @Header("Authorization") auth: String,
        @Path("offer_type") offerType: String,
        @Query("player_id") playerId: String,
        @Query("member_id") mId: String
    ): ApiResponse<Contest>

    /**
     * MessagesViewModel.createMessage: asks for the message of the name given to be created for
     * the player; the reply is the message created. No service of the first commit declares it;
     * this path is the build's own (the backend stand-in answers it) until the real one is known.
     */
    @POST("/api/v1/messages.json")
    suspend fun createMessage(
        @Header("Authorization") auth: String,
        @Body body: i3.CreateMessageRequest
    ): ApiResponse<Message>

    /**
     * The missing-points form's report (AppsViewModel.reportMissingPoints); the reply is its
     * result with the points awarded. No service of the first commit declares it; this path is
     * the build's own (the backend stand-in answers it) until the real one is known.
     */
    @POST("/api/v1/missing_points.json")
    suspend fun reportMissingPoints(
        @Header("Authorization") auth: String,
        @Query("player_id") playerId: String,
        @Query("member_id") mId: String,
        @Body body: i3.MissingPointsReport
    ): ApiResponse<i3.MissingPointsReport.Answer>
}
