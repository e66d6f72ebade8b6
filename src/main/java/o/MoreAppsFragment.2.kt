package o

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

// Retrofit endpoints; every call also sends the common device and program query parameters.
interface MoreAppsFragment {
    @POST("api/v2/actions.json")
    suspend fun getUnlimitedOfferChallenges(
        @Header("Authorization") authorization: String,
        @Query("player_id") playerId: String,
        @Query("member_id") memberId: String,
        @Body body: AudioAttributesImplBase?,
        @Query("device_id") deviceId: String,
        @Query("advertising_id") advertisingId: String,
        @Query("time_zone") timeZone: String,
        @Query("device_time") deviceTime: Int,
        @Query("connection") connection: String,
        @Query("platform") platform: String,
        @Query("platform_version") platformVersion: String,
        @Query("program_id") programId: String,
        @Query("program_slug") programSlug: String,
        @Query("build_version") buildVersion: String,
        @Query("api_key") apiKey: String
    ): Response<DialogPreference>
    
    /**
     * This relative path is appended to the base URL's path, unlike the paths here that start with
     * "/". The debug flag is sent as the text "true" or "false".
     */
    @GET("api/dev/create_challenge_group")
    suspend fun createChallengeGroup(
        @Query("debug") debug: Boolean,
        @Query("device_id") deviceId: String,
        @Query("advertising_id") advertisingId: String,
        @Query("time_zone") timeZone: String,
        @Query("device_time") deviceTime: Int,
        @Query("connection") connection: String,
        @Query("platform") platform: String,
        @Query("platform_version") platformVersion: String,
        @Query("program_id") programId: String,
        @Query("program_slug") programSlug: String,
        @Query("build_version") buildVersion: String,
        @Query("api_key") apiKey: String
    ): Response<StatusResponse>
    
    /**
     * The leading "/" makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL. Removing it would change the request target.
     */
    @GET("/dev/reset")
    suspend fun reset(
        @Query("device_id") deviceId: String,
        @Query("advertising_id") advertisingId: String,
        @Query("time_zone") timeZone: String,
        @Query("device_time") deviceTime: Int,
        @Query("connection") connection: String,
        @Query("platform") platform: String,
        @Query("platform_version") platformVersion: String,
        @Query("program_id") programId: String,
        @Query("program_slug") programSlug: String,
        @Query("build_version") buildVersion: String,
        @Query("api_key") apiKey: String
    ): Response<StatusResponse>
    
    /**
     * The battle id is URL-encoded before it is placed in the path, so a "/" inside it becomes %2F
     * rather than adding a path segment.
     */
    @GET("/api/v1/battle/battles/{battle_id}/leaderboard.json")
    suspend fun getBattleLeaderboard(
        @Path("battle_id") battleId: String,
        @Query("device_id") deviceId: String,
        @Query("advertising_id") advertisingId: String,
        @Query("time_zone") timeZone: String,
        @Query("device_time") deviceTime: Int,
        @Query("connection") connection: String,
        @Query("platform") platform: String,
        @Query("platform_version") platformVersion: String,
        @Query("program_id") programId: String,
        @Query("program_slug") programSlug: String,
        @Query("build_version") buildVersion: String,
        @Query("api_key") apiKey: String
    ): Response<ListPreference>
    
    /**
     * The reason travels as a query parameter on a GET, so it appears in the URL and is encoded
     * with it.
     */
    @GET("api/v1/offers/{offer_id}/track_blacklist")
    suspend fun trackBlacklist(
        @Path("offer_id") offerId: String,
        @Query("reason") reason: String,
        @Query("device_id") deviceId: String,
        @Query("advertising_id") advertisingId: String,
        @Query("time_zone") timeZone: String,
        @Query("device_time") deviceTime: Int,
        @Query("connection") connection: String,
        @Query("platform") platform: String,
        @Query("platform_version") platformVersion: String,
        @Query("program_id") programId: String,
        @Query("program_slug") programSlug: String,
        @Query("build_version") buildVersion: String,
        @Query("api_key") apiKey: String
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
        @Query("device_id") deviceId: String,
        @Query("advertising_id") advertisingId: String,
        @Query("time_zone") timeZone: String,
        @Query("device_time") deviceTime: Int,
        @Query("connection") connection: String,
        @Query("platform") platform: String,
        @Query("platform_version") platformVersion: String,
        @Query("program_id") programId: String,
        @Query("program_slug") programSlug: String,
        @Query("build_version") buildVersion: String,
        @Query("api_key") apiKey: String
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
        @Query("selection_key") selectionKey: String,
        @Query("developer") developer: Boolean?,
        @Query("pii_available") piiAvailable: Boolean,
        @Query("singletap_available") singletapAvailable: Boolean,
        @Query("device_id") deviceId: String,
        @Query("advertising_id") advertisingId: String,
        @Query("time_zone") timeZone: String,
        @Query("device_time") deviceTime: Int,
        @Query("connection") connection: String,
        @Query("platform") platform: String,
        @Query("platform_version") platformVersion: String,
        @Query("program_id") programId: String,
        @Query("program_slug") programSlug: String,
        @Query("build_version") buildVersion: String,
        @Query("api_key") apiKey: String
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
        @Query("device_id") deviceId: String,
        @Query("advertising_id") advertisingId: String,
        @Query("time_zone") timeZone: String,
        @Query("device_time") deviceTime: Int,
        @Query("connection") connection: String,
        @Query("platform") platform: String,
        @Query("platform_version") platformVersion: String,
        @Query("program_id") programId: String,
        @Query("program_slug") programSlug: String,
        @Query("build_version") buildVersion: String,
        @Query("api_key") apiKey: String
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
        @Body body: ViewModelStore?,
        @Query("device_id") deviceId: String,
        @Query("advertising_id") advertisingId: String,
        @Query("time_zone") timeZone: String,
        @Query("device_time") deviceTime: Int,
        @Query("connection") connection: String,
        @Query("platform") platform: String,
        @Query("platform_version") platformVersion: String,
        @Query("program_id") programId: String,
        @Query("program_slug") programSlug: String,
        @Query("build_version") buildVersion: String,
        @Query("api_key") apiKey: String
    ): Response<ViewModelStore>
    
    /**
     * Retrofit writes query parameters in declaration order, so advertising_id comes before
     * device_id here, the reverse of the other calls.
     */
    @POST("api/v1/offers/{offer_id}/track_click")
    suspend fun trackOfferClick(
        @Path("offer_id") offerId: String,
        @Body body: ClickTrackingRequest?,
        @Query("advertising_id") advertisingId: String,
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
    ): Response<PreferenceDialogFragmentCompat>
    
    /**
     * The reply is decoded as a top-level list, not as an object that wraps a list.
     */
    @GET("/api/v1/battle/battles")
    suspend fun getBattleWinners(
        @Query("device_id") deviceId: String,
        @Query("advertising_id") advertisingId: String,
        @Query("time_zone") timeZone: String,
        @Query("device_time") deviceTime: Int,
        @Query("connection") connection: String,
        @Query("platform") platform: String,
        @Query("platform_version") platformVersion: String,
        @Query("program_id") programId: String,
        @Query("program_slug") programSlug: String,
        @Query("build_version") buildVersion: String,
        @Query("api_key") apiKey: String
    ): Response<List<Battle>>
    
    /**
     * The offer id is sent as a query parameter here, while the track calls put it in the path.
     */
    @GET("api/v2/installed_apps/test_view")
    suspend fun testView(
        @Query("offer_id") offerId: String,
        @Query("device_id") deviceId: String,
        @Query("advertising_id") advertisingId: String,
        @Query("time_zone") timeZone: String,
        @Query("device_time") deviceTime: Int,
        @Query("connection") connection: String,
        @Query("platform") platform: String,
        @Query("platform_version") platformVersion: String,
        @Query("program_id") programId: String,
        @Query("program_slug") programSlug: String,
        @Query("build_version") buildVersion: String,
        @Query("api_key") apiKey: String
    ): Response<TestViewResponse>
    
    /**
     * The player and battle ids go in the query string of a GET, so no request body is sent.
     */
    @GET("/api/v1/battle/entries/player_battle.json")
    suspend fun postPlayerBattle(
        @Query("player_id") playerId: String,
        @Query("battle_id") battleId: String,
        @Query("device_id") deviceId: String,
        @Query("advertising_id") advertisingId: String,
        @Query("time_zone") timeZone: String,
        @Query("device_time") deviceTime: Int,
        @Query("connection") connection: String,
        @Query("platform") platform: String,
        @Query("platform_version") platformVersion: String,
        @Query("program_id") programId: String,
        @Query("program_slug") programSlug: String,
        @Query("build_version") buildVersion: String,
        @Query("api_key") apiKey: String
    ): Response<PlayerBattle>
}
