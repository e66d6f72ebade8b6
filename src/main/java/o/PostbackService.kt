package o

import retrofit2.http.GET as RequestPath
import retrofit2.http.QueryMap as HeaderParams
import retrofit2.http.POST as PostPath
import retrofit2.http.Path as PathParam
import retrofit2.http.Query as Param

interface PostbackService {

    @PostPath("/inmo/surveydenied")
    suspend fun reportBlackout(
        @Param("player_id")
        playerId: String,
        @Param("message_blackout")
        reason: String,
        @Param("message_blackout_activity")
        activity: String,
        @Param("opportunity_id")
        opportunityId: String,
        @Param("provider")
        provider: String,
        @Param("advertising_id")
        advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Param("device_id")
        deviceId: String = DeviceIdentity.currentDeviceId(),
        @Param("connection")
        connection: String = DefaultConnection.read(),
        @Param("platform")
        platform: String = "android",
        @Param("platform_version")
        platformVersion: String = PlatformInfo.platformVersion(),
        @Param("program_id")
        programId: String = "rewarded-play",
        @Param("program_slug")
        programSlug: String = "rewarded-play",
        @Param("build_version")
        buildVersion: String = "12.11.1"

    ): app.ApiResponse<PreferenceDialogFragmentCompat>

    @RequestPath("/{provider}")
    suspend fun reportSurveyCompletion(
        @PathParam("provider")
        provider: String,
        @HeaderParams
        headers: Map<String, String>,
        @Param(value = "advertising_id")
        advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Param(value = "device_id")
        deviceId: String = DeviceIdentity.currentDeviceId(),
        @Param(value = "connection")
        connection: String = DefaultConnection.read(),
        @Param(value = "platform")
        platform: String = "android",
        @Param(value = "platform_version")
        platformVersion: String = PlatformInfo.platformVersion(),
        @Param(value = "program_id")
        programId: String = "rewarded-play",
        @Param(value = "program_slug")
        programSlug: String = "rewarded-play",
        @Param(value = "build_version")
        buildVersion: String = "12.11.1"
    ): app.ApiResponse<PreferenceDialogFragmentCompat>

}
