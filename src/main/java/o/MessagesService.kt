/*
 * Declares Retrofit suspend endpoints for inbox messages, available bonuses, category opt-out and
 * push registration, each returning an ApiResponse wrapper. Every call ends with the same block of
 * device, platform and program query parameters. Kotlin evaluates their defaults on each call, so
 * DeviceIdentity, DefaultAdvertisingId, DefaultConnection and PlatformInfo are read fresh every
 * time. Callers usually pass only the leading arguments.
 */
package o

import app.ApiResponse
import o.BonusAward as Bonus
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The paths are relative, so they resolve against the base URL of whichever Retrofit instance
 * creates this service.
 */
interface MessagesService {
    /**
     * This is the only call on the v2 path. It takes the player id but no member_id.
     */
    @GET("api/v2/messages")
    suspend fun getMessages(
        @Header("Authorization") authorization: String,
        @Query("player_id") playerId: String,
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id") advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = "YOUR_API_KEY"
    ): ApiResponse<DropDownPreference>

    /**
     * The page number goes out as a plain query integer. The result uses BonusAward through the
     * import alias Bonus.
     */
    @GET("api/v1/bonuses/available.json")
    suspend fun getAvailableBonuses(
        @Header("Authorization") authorization: String,
        @Query("player_id") playerId: String,
        @Query("member_id") memberId: String,
        @Query("page") page: Int,
        @Query("advertising_id") advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = "YOUR_API_KEY"
    ): ApiResponse<List<Bonus>>

    @GET("api/v1/messages/{message_id}.json")
    suspend fun getMessage(
        @Path("message_id") id: String,
        @Header("Authorization") authorization: String,
        @Query("player_id") playerId: String,
        @Query("member_id") memberId: String,
        @Query("advertising_id") advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = "YOUR_API_KEY"
    ): ApiResponse<Message>

    /**
     * The completion time travels as a query parameter, not a body. The caller supplies the
     * string, and nothing here checks its format.
     */
    @PUT("api/v1/messages/{id}.json")
    suspend fun completeMessage(
        @Path("id") id: String,
        @Header("Authorization") authorization: String,
        @Query("player_id") playerId: String,
        @Query("member_id") memberId: String,
        @Query("completed_at") completedAt: String,
        @Query("advertising_id") advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = "YOUR_API_KEY"
    ): ApiResponse<PreferenceDialogFragmentCompat>

    /**
     * This call sends neither an Authorization header nor player or member ids; only the category
     * id in the path identifies what is opted out.
     */
    @POST("api/v1/categories/{category_id}/opt_out")
    suspend fun optOutCategory(
        @Path("category_id") categoryId: Int,
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id") advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = "YOUR_API_KEY"
    ): ApiResponse<PreferenceDialogFragmentCompat>

    /**
     * It takes the same arguments as getMessage but uses the viewed.json path, and it returns the
     * same wrapper type as getMessages.
     */
    @GET("api/v1/messages/{message_id}/viewed.json")
    suspend fun viewMessage(
        @Path("message_id") id: String,
        @Header("Authorization") authorization: String,
        @Query("player_id") playerId: String,
        @Query("member_id") memberId: String,
        @Query("advertising_id") advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = "YOUR_API_KEY"
    ): ApiResponse<DropDownPreference>

    /**
     * This is the only call with a request body. The Retrofit converter serialises
     * ConsumerDeviceInfo, while the Boolean sandbox flag is sent as a true or false query value.
     */
    @POST("api/v1/push_registrations.json")
    suspend fun registerPushNotifications(
        @Header("Authorization") authorization: String,
        @Query("player_id") playerId: String,
        @Query("member_id") memberId: String,
        @Query("member_guid") memberGuid: String,
        @Query("push_registration_id") registrationId: String,
        @Query("sandbox") isSandbox: Boolean,
        @Body consumerDeviceInfo: ConsumerDeviceInfo,
        @Query("advertising_id") advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = "YOUR_API_KEY"
    ): ApiResponse<PreferenceDialogFragmentCompat>
}
