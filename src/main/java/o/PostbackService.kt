/*
 * Retrofit turns these declarations into HTTP calls, with every value sent in the query string
 * rather than in a body. Kotlin evaluates each default argument on every call that omits it, so
 * advertising id, device id, connection and platform version are read fresh each time, while
 * platform, program and build version are fixed strings.
 */
package o

import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PostbackService {

    /**
     * The leading slash makes Retrofit resolve the path against the base URL's host, dropping any
     * path the base URL carries.
     */
    @POST("/inmo/surveydenied")
    suspend fun reportBlackout(
        @Query("player_id")
        playerId: String,
        @Query("message_blackout")
        reason: String,
        @Query("message_blackout_activity")
        activity: String,
        @Query("opportunity_id")
        opportunityId: String,
        @Query("provider")
        provider: String,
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
        buildVersion: String = "12.11.1"

    ): app.ApiResponse<PreferenceDialogFragmentCompat>

    /**
     * provider fills the whole path and is percent-encoded, so a slash in it becomes %2F; the
     * map's entries are appended as query parameters, not HTTP headers, despite the parameter's
     * name.
     */
    @GET("/{provider}")
    suspend fun reportSurveyCompletion(
        @Path("provider")
        provider: String,
        @QueryMap
        headers: Map<String, String>,
        @Query(value = "advertising_id")
        advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query(value = "device_id")
        deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query(value = "connection")
        connection: String = DefaultConnection.read(),
        @Query(value = "platform")
        platform: String = "android",
        @Query(value = "platform_version")
        platformVersion: String = PlatformInfo.platformVersion(),
        @Query(value = "program_id")
        programId: String = "rewarded-play",
        @Query(value = "program_slug")
        programSlug: String = "rewarded-play",
        @Query(value = "build_version")
        buildVersion: String = "12.11.1"
    ): app.ApiResponse<PreferenceDialogFragmentCompat>

}
