package o

import java.util.Locale

// Declares endpoint calls that send player, device and program data, and handle
// phone confirmation, terms of use, rewards and redemptions.
interface WebViewFragment {
    /**
     * This call takes no player id, auth header, time zone or device time. It sends only device
     * and program context with the api key.
     */
    @FetchEndpoint("api/v1/terms_of_use_versions/latest")
    suspend fun fetchLatestTermsOfUseVersion(
        @Field("advertising_id") advertising_id: String,
        @Field("device_id") device_id: String,
        @Field("connection") connection: String,
        @Field("platform") platform: String,
        @Field("platform_version") platform_version: String,
        @Field("program_id") program_id: String,
        @Field("program_slug") program_slug: String,
        @Field("build_version") build_version: String,
        @Field("api_key") api_key: String
    ): Task<ViewModelProviderGetKt>

    // API to confirm a phone number
    @Endpoint("api/v3/phone_numbers/confirm")
    suspend fun confirmPhoneNumber(
        @Header("Authorization") auth_token: String,
        @Field("player_id") player_id: String,
        @Field("member_id") member_id: String,
        @Field("phone_number") phone_number: String,
        @Field("confirmation_code") confirmation_code: String,
        @Field("live_update_version") live_update_version: String,
        @Field("advertising_id") advertising_id: String,
        @Field("device_id") device_id: String,
        @Field("time_zone") time_zone: String,
        @Field("device_time") device_time: Int,
        @Field("connection") connection: String,
        @Field("platform") platform: String,
        @Field("platform_version") platform_version: String,
        @Field("program_id") program_id: String,
        @Field("program_slug") program_slug: String,
        @Field("build_version") build_version: String,
        @Field("api_key") api_key: String
    ): Task<CheckBoxPreference>

    /**
     * Only player_id and timezone are flagged encoded, so their values are meant to be passed in
     * already escaped form. The other parameters carry no such flag. The player_id value is placed
     * straight after "required_agreements" in the path, and it may be null.
     */
    @FetchEndpoint("api/v1/required_agreements{player_id}")
    suspend fun getRequiredAgreements(
        @Path(value = "player_id", encoded = true) playerId: String?,
        @Field("autosync") autosync: Boolean?,
        @Field(value = "timezone", encoded = true) timezone: String?,
        @Header("IM-Correlation-Id") correlationId: String?,
        @Header("X-API-Key") apiKey: String?
    ): Task<ApiEnvelope<MutableList<RequiredAgreement>>>

    /**
     * Device, program and locale context goes in IM- headers here, not in fields. The request
     * object goes through the separate annotated parameter. Correlation and request ids are
     * optional.
     */
    @Endpoint("api/v1/player_challenge")
    suspend fun getPlayerChallenge(
        @Header("Authorization") bearer: String,
        @Header("IM-Player-Id") playerId: String,
        @CompletedWithCancellation observer: PlayerChallengeRequest,
        @Header("IM-Correlation-Id") correlationId: String?,
        @Header("IM-Request-Id") requestId: String?,
        @Header("IM-Device-Id") deviceId: String?,
        @Header("IM-Device-Time") deviceTime: Int,
        @Header("IM-Time-Zone") timeZone: String?,
        @Header("IM-Platform") platform: String?,
        @Header("IM-Platform-Version") platformVersion: String?,
        @Header("IM-Locale") locale: Locale?,
        @Header("IM-Program-Slug") programSlug: String?,
        @Header("IM-Build-Version") buildVersion: String?,
        @Header("X-API-Key") apiKey: String?
    ): Task<ApiEnvelope<PreferenceCategory>>

    /**
     * This carries the full context set, including time zone and device time, but sends no
     * Authorization header.
     */
    @FetchEndpoint("api/v1/terms_of_use_agreements/needed")
    suspend fun getNeededTermsOfUseAgreements(
        @Field("player_id") player_id: String,
        @Field("advertising_id") advertising_id: String,
        @Field("device_id") device_id: String,
        @Field("time_zone") time_zone: String,
        @Field("device_time") device_time: Int,
        @Field("connection") connection: String,
        @Field("platform") platform: String,
        @Field("platform_version") platform_version: String,
        @Field("program_id") program_id: String,
        @Field("program_slug") program_slug: String,
        @Field("build_version") build_version: String,
        @Field("api_key") api_key: String
    ): Task<PreferenceScreen>

    /**
     * This is the only call that takes both a Long device_status and a nullable request body
     * alongside the usual context fields. The Firebase instance id may be null.
     */
    @UpdateEndpoint("api/v2/members/pii.json")
    suspend fun updatePii(
        @Header("Authorization") auth_token: String,
        @Field("player_id") player_id: String,
        @Field("member_id") member_id: String,
        @Field("firebase_instance_id") firebase_instance_id: String?,
        @Field("device_status") device_status: Long,
        @CompletedWithCancellation body: PiiRequest?,
        @Field("advertising_id") advertising_id: String,
        @Field("device_id") device_id: String,
        @Field("time_zone") time_zone: String,
        @Field("device_time") device_time: Int,
        @Field("connection") connection: String,
        @Field("platform") platform: String,
        @Field("platform_version") platform_version: String,
        @Field("program_id") program_id: String,
        @Field("program_slug") program_slug: String,
        @Field("build_version") build_version: String,
        @Field("api_key") api_key: String
    ): Task<ListPreferenceDialogFragmentCompat>

    /**
     * The path starts with "/", unlike most paths here. The player id is substituted into it, and
     * revenue is sent as a Double.
     */
    @Endpoint("/api/v1/players/{player_id}/dev/iap")
    suspend fun recordDevIap(
        @Header("Authorization") auth_token: String,
        @Path("player_id") player_id: String,
        @Field("revenue") revenue: Double,
        @Field("device_id") device_id: String,
        @Field("advertising_id") advertising_id: String,
        @Field("time_zone") time_zone: String,
        @Field("device_time") device_time: Int,
        @Field("connection") connection: String,
        @Field("platform") platform: String,
        @Field("platform_version") platform_version: String,
        @Field("program_id") program_id: String,
        @Field("program_slug") program_slug: String,
        @Field("build_version") build_version: String,
        @Field("api_key") api_key: String
    ): Task<PreferenceDialogFragmentCompat>

    /**
     * The path starts with "/" and takes the player id, while member_id is sent as a field. The
     * Authorization header is required.
     */
    @Endpoint("/api/v1/players/{player_id}/dev/signout")
    suspend fun signOutDev(
        @Path("player_id") player_id: String,
        @Header("Authorization") auth_token: String,
        @Field("member_id") member_id: String,
        @Field("device_id") device_id: String,
        @Field("advertising_id") advertising_id: String,
        @Field("time_zone") time_zone: String,
        @Field("device_time") device_time: Int,
        @Field("connection") connection: String,
        @Field("platform") platform: String,
        @Field("platform_version") platform_version: String,
        @Field("program_id") program_id: String,
        @Field("program_slug") program_slug: String,
        @Field("build_version") build_version: String,
        @Field("api_key") api_key: String
    ): Task<DevSignOutResponse>

    /**
     * All context travels in headers, as in getPlayerChallenge. Unlike that call, there is no
     * X-API-Key header. Device, time zone, platform and locale are required here rather than
     * nullable.
     */
    @FetchEndpoint("reward_rush/v1/register")
    suspend fun registerRewardRush(
        @Header("Authorization") authorization: String,
        @Header("IM-Player-Id") playerId: String,
        @Header("IM-Correlation-Id") correlationId: String?,
        @Header("IM-Request-Id") requestId: String?,
        @Header("IM-Device-Id") deviceId: String,
        @Header("IM-Device-Time") deviceTime: Int,
        @Header("IM-Time-Zone") timeZone: String,
        @Header("IM-Platform") platform: String,
        @Header("IM-Locale") locale: Locale,
        @Header("IM-Platform-Version") platformVersion: String,
        @Header("IM-Program-Slug") programSlug: String,
        @Header("IM-Build-Version") buildVersion: String
    ): Task<ApiEnvelope<AudioAttributesImplApi21Parcelizer>>

    /**
     * The redemption id goes in the path. Unlike the v1–v3 calls, there is no advertising_id or
     * program_id field. Every field except device_time is nullable, including the archive flag.
     */
    @Endpoint("api/v4/redemptions/{redemption_id}/archive")
    suspend fun archiveRedemption(
        @Path("redemption_id") id: String,
        @Header("Authorization") bearer: String,
        @Field("player_id") playerId: String?,
        @Field("member_id") memberId: String?,
        @Field("archive") archive: Boolean?,
        @Field("device_id") deviceId: String?,
        @Field("time_zone") timeZone: String?,
        @Field("device_time") deviceTime: Int,
        @Field("connection") connection: String?,
        @Field("platform") platform: String?,
        @Field("platform_version") platformVersion: String?,
        @Field("program_slug") programSlug: String?,
        @Field("build_version") buildVersion: String?,
        @Field("api_key") apiKey: String?
    ): Task<ApiEnvelope<Any>>

    /**
     * This has the same context set as archiveRedemption, without the redemption id and archive
     * flag. The result is a list inside the envelope.
     */
    @FetchEndpoint("api/v4/redemptions/archived_redemptions")
    suspend fun getArchivedRedemptions(
        @Header("Authorization") bearer: String,
        @Field("player_id") playerId: String?,
        @Field("member_id") memberId: String?,
        @Field("device_id") deviceId: String?,
        @Field("time_zone") timeZone: String?,
        @Field("device_time") deviceTime: Int,
        @Field("connection") connection: String?,
        @Field("platform") platform: String?,
        @Field("platform_version") platformVersion: String?,
        @Field("program_slug") programSlug: String?,
        @Field("build_version") buildVersion: String?,
        @Field("api_key") apiKey: String?
    ): Task<ApiEnvelope<MutableList<TwoStatePreference>>>

    /**
     * The prize id fills the path. There is no Authorization header, and all context fields except
     * device_time are nullable.
     */
    @FetchEndpoint("api/v2/gift_cards/{prize_id}.json")
    suspend fun getGiftCard(
        @Path("prize_id") id: String,
        @Field("player_id") playerId: String?,
        @Field("advertising_id") advertisingId: String?,
        @Field("device_id") deviceId: String?,
        @Field("time_zone") timeZone: String?,
        @Field("device_time") deviceTime: Int,
        @Field("connection") connection: String?,
        @Field("platform") platform: String?,
        @Field("platform_version") platformVersion: String?,
        @Field("program_id") programId: String?,
        @Field("program_slug") programSlug: String?,
        @Field("build_version") buildVersion: String?,
        @Field("api_key") apiKey: String?
    ): Task<ProfileInstallerInitializer>

    /**
     * The path starts with "/" and has no version segment. The days value may be null, and there
     * is no Authorization header.
     */
    @FetchEndpoint("/member/backdate.json")
    suspend fun backdateMember(
        @Field("member_id") member_id: String,
        @Field("days") days: Int?,
        @Field("device_id") device_id: String,
        @Field("advertising_id") advertising_id: String,
        @Field("time_zone") time_zone: String,
        @Field("device_time") device_time: Int,
        @Field("connection") connection: String,
        @Field("platform") platform: String,
        @Field("platform_version") platform_version: String,
        @Field("program_id") program_id: String,
        @Field("program_slug") program_slug: String,
        @Field("build_version") build_version: String,
        @Field("api_key") api_key: String
    ): Task<BackdateResponse>

    /**
     * Like the terms-of-use version call, this omits time zone and device time and has no
     * Authorization header. The first name and sharing flag may be null.
     */
    @UpdateEndpoint("api/v3/players/share_permission")
    suspend fun setSharePermission(
        @Field("player_id") player_id: String,
        @Field("first_name") first_name: String?,
        @Field("share_recruit_data") share_recruit_data: Boolean?,
        @Field("advertising_id") advertising_id: String,
        @Field("device_id") device_id: String,
        @Field("connection") connection: String,
        @Field("platform") platform: String,
        @Field("platform_version") platform_version: String,
        @Field("program_id") program_id: String,
        @Field("program_slug") program_slug: String,
        @Field("build_version") build_version: String,
        @Field("api_key") api_key: String
    ): Task<PreferenceDialogFragmentCompat>

    /**
     * The referrer id is a nullable Int. Time zone and device time are not sent.
     */
    @Endpoint("api/v3/players/set_referrer.json")
    suspend fun setReferrer(
        @Header("Authorization") auth_token: String,
        @Field("player_id") player_id: String,
        @Field("member_id") member_id: String,
        @Field("referrer_id") referrer_id: Int?,
        @Field("advertising_id") advertising_id: String,
        @Field("device_id") device_id: String,
        @Field("connection") connection: String,
        @Field("platform") platform: String,
        @Field("platform_version") platform_version: String,
        @Field("program_id") program_id: String,
        @Field("program_slug") program_slug: String,
        @Field("build_version") build_version: String,
        @Field("api_key") api_key: String
    ): Task<AudioAttributesImplApi21>
}
