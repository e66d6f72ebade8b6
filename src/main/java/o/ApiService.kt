package o

import java.util.Locale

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
    @hasCopyableElements(a = "api/v4/login/device_id")
    suspend fun loginByDeviceId(
        @toState(RemoteActionCompatParcelizer = "Authorization") auth: String,
        @toState(RemoteActionCompatParcelizer = "IM-Correlation-Id") ts: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_status") ds: Long,
        @CompletedWithCancellation body: DeviceLoginRequest,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "advertising_id") adid: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_id") deviceId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "time_zone") tz: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_time") dt: Int,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "connection") conn: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform") platform: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform_version") pv: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_id") pId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_slug") pSlug: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "build_version") bv: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "api_key") apiKey: String
    ): ApiResponse<DataEnvelope<MemberResponse>>

    /**
     * The points amount, name, notes, message, point_type, graceful flag and exp value all come
     * from the caller. This method does no range or empty checks on them, so zero, negative or
     * blank values reach the server as given. The result is a bare RewardResponse, not a
     * DataEnvelope.
     */
    @hasCopyableElements(a = "/rewards")
    suspend fun createReward(
        @toState(RemoteActionCompatParcelizer = "Authorization") auth: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "player_id") pid: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "member_id") mid: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "points") points: Int,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "name") name: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "notes") notes: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "message") message: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "point_type") pointType: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "graceful") graceful: Boolean,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "exp") exp: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_status") ds: Long,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "advertising_id") adid: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_id") deviceId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "time_zone") tz: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_time") dt: Int,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "connection") conn: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform") platform: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform_version") pv: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_id") pId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_slug") pSlug: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "build_version") bv: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "api_key") apiKey: String
    ): ApiResponse<RewardResponse>

    /**
     * The redemption is created from player_id and member_id plus device values only. It sends
     * program_slug but no program_id, unlike the reward and phone calls. The result is wrapped in
     * DataEnvelope.
     */
    @toStatedefault(write = "api/v4/redemptions")
    suspend fun createRedemption(
        @toState(RemoteActionCompatParcelizer = "Authorization") auth: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "player_id") pid: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "member_id") mid: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_status") ds: Long,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "advertising_id") adid: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_id") deviceId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "time_zone") tz: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_time") dt: Int,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "connection") conn: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform") platform: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform_version") pv: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_slug") pSlug: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "build_version") bv: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "api_key") apiKey: String
    ): ApiResponse<DataEnvelope<RedemptionResponse>>

    /**
     * The path ends in a literal "?", and the query values declared below are added after it.
     * Changing the path string changes the final request text. The result is returned unwrapped as
     * DailyPointsResponse.
     */
    @toStatedefault(write = "/member/daily_points_history.json?")
    suspend fun getDailyPointsHistory(
        @toState(RemoteActionCompatParcelizer = "Authorization") auth: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "player_id") playerId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "member_id") mId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "advertising_id") adid: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_id") deviceId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "time_zone") tz: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_time") dt: Int,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "connection") conn: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform") platform: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform_version") pv: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_id") pId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_slug") pSlug: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "build_version") bv: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "api_key") apiKey: String
    ): ApiResponse<DailyPointsResponse>

    /**
     * The phone-number calls are the only ones that carry live_update_version. The phone number
     * and country_code are sent as separate strings, and any formatting has to happen before this
     * call.
     */
    @hasCopyableElements(a = "api/v3/phone_numbers")
    suspend fun addPhoneNumber(
        @toState(RemoteActionCompatParcelizer = "Authorization") auth: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "player_id") playerId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "member_id") mId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "phone_number") phone: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "country_code") cc: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "live_update_version") liveUpdateVer: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_status") ds: Long,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "advertising_id") adid: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_id") deviceId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "time_zone") tz: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_time") dt: Int,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "connection") conn: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform") platform: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform_version") pv: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_id") pId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_slug") pSlug: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "build_version") bv: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "api_key") apiKey: String
    ): ApiResponse<PhoneNumberResponse>

    /**
     * No phone_number value is sent here. The number the code goes to is therefore not chosen by
     * this call, only by the player_id and member_id it identifies.
     */
    @hasCopyableElements(a = "api/v3/phone_numbers/send_verification_code")
    suspend fun sendVerificationCode(
        @toState(RemoteActionCompatParcelizer = "Authorization") auth: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "player_id") playerId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "member_id") mId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "live_update_version") liveUpdateVer: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "advertising_id") adid: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_id") deviceId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "time_zone") tz: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_time") dt: Int,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "connection") conn: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform") platform: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform_version") pv: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_id") pId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_slug") pSlug: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "build_version") bv: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "api_key") apiKey: String
    ): ApiResponse<VerificationResponse>

    /**
     * The merge call identifies the member by player_id, member_id and last_name. Like
     * sendVerificationCode, it takes no device_status value, although addPhoneNumber does.
     */
    @hasCopyableElements(a = "api/v3/phone_numbers/merge")
    suspend fun mergePhoneNumber(
        @toState(RemoteActionCompatParcelizer = "Authorization") auth: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "player_id") playerId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "member_id") mId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "last_name") lastName: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "live_update_version") liveUpdateVer: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "advertising_id") adid: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_id") deviceId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "time_zone") tz: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_time") dt: Int,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "connection") conn: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform") platform: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform_version") pv: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_id") pId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_slug") pSlug: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "build_version") bv: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "api_key") apiKey: String
    ): ApiResponse<MergeResponse>

    /**
     * The program_id is filled into the {program_id} placeholder of the path, so the name in the
     * path and in the parameter annotation must match. Unlike the member calls, this one takes no
     * Authorization, player_id, member_id, time_zone or device_time value. It depends only on
     * program, device and build identity.
     */
    @toStatedefault(write = "/programs/{program_id}/config/runtime.json")
    suspend fun getRuntimeConfig(
        @getCoroutineName(write = "program_id") programId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "advertising_id") adid: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_id") deviceId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "connection") conn: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform") platform: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform_version") pv: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_slug") pSlug: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "build_version") bv: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "api_key") apiKey: String
    ): ApiResponse<RuntimeConfig>

    /**
     * The member changes travel in the MemberUpdateRequest body, and the ids and device values go
     * beside it. The result is a bare MemberResponse, not the DataEnvelope that loginByDeviceId
     * returns.
     */
    @hasCopyableElements(a = "/member/update.json")
    suspend fun updateMember(
        @toState(RemoteActionCompatParcelizer = "Authorization") auth: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "player_id") playerId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "member_id") mId: String,
        @CompletedWithCancellation body: MemberUpdateRequest,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "advertising_id") adid: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_id") deviceId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "time_zone") tz: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_time") dt: Int,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "connection") conn: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform") platform: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform_version") pv: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_id") pId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_slug") pSlug: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "build_version") bv: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "api_key") apiKey: String
    ): ApiResponse<MemberResponse>

    /**
     * This call takes no Authorization and no api_key, and no time_zone or device_time either.
     * Here device_id comes before advertising_id, which is the reverse of the other methods.
     * Positional callers copied from another method would swap the two identifiers without any
     * compile error.
     */
    @hasCopyableElements(a = "/member/attributions")
    suspend fun getAttributions(
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "player_id") playerId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "member_id") mId: String,
        @CompletedWithCancellation body: AttributionRequest,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_id") deviceId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "advertising_id") adid: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "connection") conn: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform") platform: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform_version") pv: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_id") pId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_slug") pSlug: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "build_version") bv: String
    ): ApiResponse<AttributionsResponse>

    /**
     * Every value in this call, including the player id, is declared with toState under an IM-
     * prefix, rather than with the annotation the other methods use. There is no member_id or
     * api_key. The locale is passed as a Locale object instead of a String, and IM-Correlation-Id
     * is filled from ts, as in loginByDeviceId. The result is wrapped in DataEnvelope.
     */
    @toStatedefault(write = "/reward_rush/v1/status")
    suspend fun getRewardRushStatus(
        @toState(RemoteActionCompatParcelizer = "Authorization") auth: String,
        @toState(RemoteActionCompatParcelizer = "IM-Player-Id") playerId: String,
        @toState(RemoteActionCompatParcelizer = "IM-Correlation-Id") ts: String,
        @toState(RemoteActionCompatParcelizer = "IM-Request-Id") requestId: String,
        @toState(RemoteActionCompatParcelizer = "IM-Device-Id") deviceId: String,
        @toState(RemoteActionCompatParcelizer = "IM-Device-Time") dt: Int,
        @toState(RemoteActionCompatParcelizer = "IM-Time-Zone") tz: String,
        @toState(RemoteActionCompatParcelizer = "IM-Platform") platform: String,
        @toState(RemoteActionCompatParcelizer = "IM-Locale") locale: Locale,
        @toState(RemoteActionCompatParcelizer = "IM-Platform-Version") pv: String,
        @toState(RemoteActionCompatParcelizer = "IM-Program-Slug") programSlug: String,
        @toState(RemoteActionCompatParcelizer = "IM-Build-Version") bv: String
    ): ApiResponse<DataEnvelope<RewardRushStatus>>

    /**
     * This call has the same parameter set and order as getDailyPointsHistory, except for the
     * path. It returns DailyPointsByType without a DataEnvelope.
     */
    @toStatedefault(write = "/rewards/daily_points_by_type.json")
    suspend fun getDailyPointsByType(
        @toState(RemoteActionCompatParcelizer = "Authorization") auth: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "player_id") playerId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "member_id") mId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "advertising_id") adid: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_id") deviceId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "time_zone") tz: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_time") dt: Int,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "connection") conn: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform") platform: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform_version") pv: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_id") pId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_slug") pSlug: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "build_version") bv: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "api_key") apiKey: String
    ): ApiResponse<DailyPointsByType>

    /**
     * The redemption_id is the first parameter and fills the {redemption_id} placeholder, so the
     * names in the path and in the parameter annotation must match. Here the variable named pId
     * carries player_id, while elsewhere pId carries program_id. No program_id or advertising_id
     * is sent. The result is wrapped in DataEnvelope.
     */
    @toStatedefault(write = "api/v4/redemptions/{redemption_id}")
    suspend fun getRedemption(
        @getCoroutineName(write = "redemption_id") redemptionId: String,
        @toState(RemoteActionCompatParcelizer = "Authorization") auth: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "player_id") pId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "member_id") mId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_id") deviceId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "time_zone") tz: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_time") dt: Int,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "connection") conn: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform") platform: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform_version") pv: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_slug") pSlug: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "build_version") bv: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "api_key") apiKey: String
    ): ApiResponse<DataEnvelope<RedemptionDetail>>
}
