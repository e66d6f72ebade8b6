package o

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

// Suspending API calls for battles, offers, offer challenges, installed apps and bonuses.
interface MoreAppsFragment {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Battle

    @GET("api/v1/battle/series")
    suspend fun getBattleSeries(
        @Query("device_id") deviceId: String,
        @Query("advertising_id") adId: String,
        @Query("time_zone") timeZone: String,
        @Query("device_time") deviceTime: Int,
        @Query("connection") connection: String,
        @Query("platform") platform: String,
        @Query("platform_version") platformVersion: String,
        @Query("program_id") programId: String,
        @Query("program_slug") programSlug: String,
        @Query("build_version") buildVersion: String,
        @Query("api_key") apiKey: String
    ): Response<List<BattleSeries>>

    /**
     * The leading slash makes this path resolve from the host root and drop any path segment in
     * the base URL, while "api/v1/battle/series" above is appended to it. Both reach the same
     * place only when the base URL has no path.
     */
    @GET("/api/v1/battle/entries/winners.json")
    suspend fun getBattleWinners(
        @Query("device_id") deviceId: String,
        @Query("advertising_id") adId: String,
        @Query("time_zone") timeZone: String,
        @Query("device_time") deviceTime: Int,
        @Query("connection") connection: String,
        @Query("platform") platform: String,
        @Query("platform_version") platformVersion: String,
        @Query("program_id") programId: String,
        @Query("program_slug") programSlug: String,
        @Query("build_version") buildVersion: String,
        @Query("api_key") apiKey: String
    ): Response<List<BattleEntry>>

    /**
     * This path is also resolved from the host root. An empty list in a successful response is
     * different from a failed call, where body() is null.
     */
    @GET("/api/v1/battle/entries/player.json")
    suspend fun getBattlePlayerEntries(
        @Query("player_id") playerId: String,
        @Query("device_id") deviceId: String,
        @Query("advertising_id") adId: String,
        @Query("time_zone") timeZone: String,
        @Query("device_time") deviceTime: Int,
        @Query("connection") connection: String,
        @Query("platform") platform: String,
        @Query("platform_version") platformVersion: String,
        @Query("program_id") programId: String,
        @Query("program_slug") programSlug: String,
        @Query("build_version") buildVersion: String,
        @Query("api_key") apiKey: String
    ): Response<List<BattleEntry>>

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Offers

    @GET("api/v3/offer_challenges_unlimited")
    suspend fun getNewOfferChallenges(
        @Header("Authorization") authorization: String,
        @Query("player_id") playerId: String,
        @Query("member_id") memberId: String,
        @Query("advertising_id") adId: String,
        @Query("device_id") deviceId: String,
        @Query("time_zone") timeZone: String,
        @Query("device_time") deviceTime: Int,
        @Query("connection") connection: String,
        @Query("platform") platform: String,
        @Query("platform_version") platformVersion: String,
        @Query("program_id") programId: String,
        @Query("program_slug") programSlug: String,
        @Query("build_version") buildVersion: String,
        @Query("api_key") apiKey: String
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
        @Query("advertising_id") adId: String,
        @Query("device_id") deviceId: String,
        @Query("time_zone") timeZone: String,
        @Query("device_time") deviceTime: Int,
        @Query("connection") connection: String,
        @Query("platform") platform: String,
        @Query("platform_version") platformVersion: String,
        @Query("program_id") programId: String,
        @Query("program_slug") programSlug: String,
        @Query("build_version") buildVersion: String,
        @Query("api_key") apiKey: String
    ): Response<OfferChallengeResponse>

    // The full request URL is passed in by the caller.
    @GET
    suspend fun getChallengeSeries(
        @Url url: String,
        @Query("advertising_id") adId: String,
        @Query("device_id") deviceId: String,
        @Query("time_zone") timeZone: String,
        @Query("device_time") deviceTime: Int,
        @Query("connection") connection: String,
        @Query("platform") platform: String,
        @Query("platform_version") platformVersion: String,
        @Query("program_id") programId: String,
        @Query("program_slug") programSlug: String,
        @Query("build_version") buildVersion: String,
        @Query("api_key") apiKey: String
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
        @Query("advertising_id") adId: String,
        @Query("device_id") deviceId: String,
        @Query("time_zone") timeZone: String,
        @Query("device_time") deviceTime: Int,
        @Query("connection") connection: String,
        @Query("platform") platform: String,
        @Query("platform_version") platformVersion: String,
        @Query("program_id") programId: String,
        @Query("program_slug") programSlug: String,
        @Query("build_version") buildVersion: String,
        @Query("api_key") apiKey: String
    ): Response<ApiResult>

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
        @Query("device_id") deviceId: String,
        @Query("advertising_id") adId: String,
        @Query("time_zone") timeZone: String,
        @Query("device_time") deviceTime: Int,
        @Query("connection") connection: String,
        @Query("platform") platform: String,
        @Query("platform_version") platformVersion: String,
        @Query("program_id") programId: String,
        @Query("program_slug") programSlug: String,
        @Query("build_version") buildVersion: String,
        @Query("api_key") apiKey: String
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
        @Query("device_id") deviceId: String,
        @Query("advertising_id") adId: String,
        @Query("time_zone") timeZone: String,
        @Query("device_time") deviceTime: Int,
        @Query("connection") connection: String,
        @Query("platform") platform: String,
        @Query("platform_version") platformVersion: String,
        @Query("program_id") programId: String,
        @Query("program_slug") programSlug: String,
        @Query("build_version") buildVersion: String,
        @Query("api_key") apiKey: String
    ): Response<InAppPurchaseChallenge>

    /**
     * There is no player id or Authorization header. Only the device-level parameters go with this
     * request.
     */
    @GET("api/dev/backdate_installs")
    suspend fun backdateInstalls(
        @Query("device_id") deviceId: String,
        @Query("advertising_id") adId: String,
        @Query("time_zone") timeZone: String,
        @Query("device_time") deviceTime: Int,
        @Query("connection") connection: String,
        @Query("platform") platform: String,
        @Query("platform_version") platformVersion: String,
        @Query("program_id") programId: String,
        @Query("program_slug") programSlug: String,
        @Query("build_version") buildVersion: String,
        @Query("api_key") apiKey: String
    ): Response<ApiResult>

    /**
     * The path is root-relative and offerId is encoded as in trackImpression. The ".json" suffix
     * stays after substitution, so offer 42 becomes /api/v2/offers/42.json.
     */
    @GET("/api/v2/offers/{offer_id}.json")
    suspend fun getOffer(
        @Path("offer_id") offerId: String,
        @Query("device_id") deviceId: String,
        @Query("advertising_id") adId: String,
        @Query("time_zone") timeZone: String,
        @Query("device_time") deviceTime: Int,
        @Query("connection") connection: String,
        @Query("platform") platform: String,
        @Query("platform_version") platformVersion: String,
        @Query("program_id") programId: String,
        @Query("program_slug") programSlug: String,
        @Query("build_version") buildVersion: String,
        @Query("api_key") apiKey: String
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
        @Query("advertising_id") adId: String,
        @Query("device_id") deviceId: String,
        @Query("time_zone") timeZone: String,
        @Query("device_time") deviceTime: Int,
        @Query("connection") connection: String,
        @Query("platform") platform: String,
        @Query("platform_version") platformVersion: String,
        @Query("program_id") programId: String,
        @Query("program_slug") programSlug: String,
        @Query("build_version") buildVersion: String,
        @Query("api_key") apiKey: String
    ): Response<ManualCompleteBonusResponse>

    /**
     * Like createInAppPurchaseChallenge, this sends no Authorization header, and the target record
     * is chosen by playerId and installedAppId.
     */
    @POST("api/dev/set_postback")
    suspend fun setPostback(
        @Query("player_id") playerId: String,
        @Query("installed_app_id") installedAppId: String,
        @Query("device_id") deviceId: String,
        @Query("advertising_id") adId: String,
        @Query("time_zone") timeZone: String,
        @Query("device_time") deviceTime: Int,
        @Query("connection") connection: String,
        @Query("platform") platform: String,
        @Query("platform_version") platformVersion: String,
        @Query("program_id") programId: String,
        @Query("program_slug") programSlug: String,
        @Query("build_version") buildVersion: String,
        @Query("api_key") apiKey: String
    ): Response<ApiResult>

}
