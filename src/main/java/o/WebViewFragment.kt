package o

import java.util.ArrayList

/**
 * Every method is a suspend call that returns CompletableDeferreddefault, and each declares its
 * own copy of the shared device and program fields (advertising_id, device_id, connection,
 * platform, platform_version, program_id, program_slug, build_version, api_key). Adding or
 * renaming one of those keys means editing each method by hand. The order of these String
 * parameters also differs between methods, so a caller that passes them by position can swap two
 * of them without a compile error. Use named arguments at call sites.
 */
interface WebViewFragment {
    /**
     * Paging is set by page and limit, both Int. The interface does not fix a base or a bound for
     * either, so the server's reading of page 0 versus page 1 decides the first page. No
     * Authorization or player_id is sent, only device and program fields plus scope and country.
     */
    @toStatedefault(write = "api/v2/gift_cards")
    suspend fun getGiftCards(
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "page")
        page: Int,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "scope")
        scope: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "limit")
        limit: Int,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "country")
        country: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "advertising_id")
        advertisingId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_id")
        deviceId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "time_zone")
        timeZone: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_time")
        deviceTime: Int,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "connection")
        connection: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform")
        platform: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform_version")
        platformVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_id")
        programId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_slug")
        programSlug: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "build_version")
        buildVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "api_key")
        apiKey: String
    ): CompletableDeferreddefault<List<GiftCard>>

    /**
     * This path, the one at 69, the one at 217 and the one at 403 start with "/", while the rest
     * do not. Under standard URL resolution, a leading slash resolves from the host root and drops
     * any path in the base URL. A path without it is appended to that base path. Keep each form as
     * it is when copying a path between methods.
     */
    @hasCopyableElements(a = "/api/v2/onboarding/skip_initial_redemption")
    suspend fun skipInitialRedemption(
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "player_id")
        playerId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_id")
        deviceId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "advertising_id")
        advertisingId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "time_zone")
        timeZone: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_time")
        deviceTime: Int,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "connection")
        connection: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform")
        platform: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform_version")
        platformVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_id")
        programId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_slug")
        programSlug: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "build_version")
        buildVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "api_key")
        apiKey: String
    ): CompletableDeferreddefault<ActionResponse>

    /**
     * The {player_id} and {action} placeholders are filled by the two parameters whose annotation
     * carries the same name. If a placeholder is renamed, the matching annotation must be renamed
     * with it, or the value has nothing to bind to. The action segment is a free String, so the
     * caller chooses which onboarding step is hit.
     */
    @foldCopies(RemoteActionCompatParcelizer = "/api/v1/players/{player_id}/onboarding/{action}")
    suspend fun onboardingAction(
        @getCoroutineName(write = "player_id")
        playerId: String,
        @getCoroutineName(write = "action")
        action: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "advertising_id")
        advertisingId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_id")
        deviceId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "time_zone")
        timeZone: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_time")
        deviceTime: Int,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "connection")
        connection: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform")
        platform: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform_version")
        platformVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_id")
        programId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_slug")
        programSlug: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "build_version")
        buildVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "api_key")
        apiKey: String
    ): CompletableDeferreddefault<OnboardingActionResponse>

    /**
     * Eight methods take an Authorization header, and each also takes member_id: this one, 131,
     * 239, 277, 307, 339, 371 and 403. The remaining methods send no Authorization header. If one
     * of them is moved to a member-scoped path, both the header and member_id have to be added.
     */
    @toStatedefault(write = "api/v1/giftcards/claimed.json")
    suspend fun getClaimedGiftCards(
        @toState(RemoteActionCompatParcelizer = "Authorization")
        authorization: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "player_id")
        playerId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "member_id")
        memberId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "advertising_id")
        advertisingId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_id")
        deviceId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "time_zone")
        timeZone: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_time")
        deviceTime: Int,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "connection")
        connection: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform")
        platform: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform_version")
        platformVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_id")
        programId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_slug")
        programSlug: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "build_version")
        buildVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "api_key")
        apiKey: String
    ): CompletableDeferreddefault<List<ClaimedGiftCard>>

    /**
     * This is the only method that sends IM- headers. Several values travel twice: program_slug
     * and build_version go out as keys and again as IM-Program-Slug and IM-Build-Version, through
     * separate parameters. Callers must pass the same value to both parameters of each pair.
     * Platform and platform version are sent only as headers here, not as keys. Device time is a
     * String header here, while the other methods send device_time as an Int key. No
     * advertising_id or connection is sent. player_id fills the {player_id} placeholder rather
     * than being sent as a key, and the result is ApiResult<Any>, so the response body has no
     * fixed type.
     */
    @hasCopyableElements(a = "api/v4/players/{player_id}/onboarding/track_app_usage")
    suspend fun trackAppUsage(
        @toState(RemoteActionCompatParcelizer = "Authorization")
        authorization: String,
        @getCoroutineName(write = "player_id")
        playerId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "member_id")
        memberId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "installed_app_id")
        installedAppId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_id")
        deviceId: String,
        @toState(RemoteActionCompatParcelizer = "IM-Locale")
        locale: String,
        @toState(RemoteActionCompatParcelizer = "IM-Request-Id")
        requestId: String,
        @toState(RemoteActionCompatParcelizer = "IM-Device-Time")
        deviceTimeHeader: String,
        @toState(RemoteActionCompatParcelizer = "IM-Time-Zone")
        timeZoneHeader: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "api_key")
        apiKey: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_slug")
        programSlug: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "build_version")
        buildVersion: String,
        @toState(RemoteActionCompatParcelizer = "IM-Platform")
        platform: String,
        @toState(RemoteActionCompatParcelizer = "IM-Platform-Version")
        platformVersion: String,
        @toState(RemoteActionCompatParcelizer = "IM-Program-Slug")
        programSlugHeader: String,
        @toState(RemoteActionCompatParcelizer = "IM-Build-Version")
        buildVersionHeader: String
    ): CompletableDeferreddefault<ApiResult<Any>>

    /**
     * recruit_id names the player being cheered and player_id names the caller. Both are Strings,
     * so swapping them compiles. This method and getRecruits send no time_zone or device_time.
     */
    @hasCopyableElements(a = "api/v3/players/cheer.json")
    suspend fun cheer(
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "player_id")
        playerId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "recruit_id")
        recruitId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "advertising_id")
        advertisingId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_id")
        deviceId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "connection")
        connection: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform")
        platform: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform_version")
        platformVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_id")
        programId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_slug")
        programSlug: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "build_version")
        buildVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "api_key")
        apiKey: String
    ): CompletableDeferreddefault<ActionResponse>

    /**
     * Like cheer, this sends player_id as a key with no Authorization header and no time fields.
     * The response is a single RecruitsResponse object rather than a list.
     */
    @toStatedefault(write = "api/v3/players/recruits.json")
    suspend fun getRecruits(
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "player_id")
        playerId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "advertising_id")
        advertisingId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_id")
        deviceId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "connection")
        connection: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform")
        platform: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform_version")
        platformVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_id")
        programId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_slug")
        programSlug: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "build_version")
        buildVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "api_key")
        apiKey: String
    ): CompletableDeferreddefault<RecruitsResponse>

    /**
     * This needs no player_id, member_id or Authorization, so it can be called with device and
     * program fields alone. It returns a single TermsOfUseVersion.
     */
    @toStatedefault(write = "/api/v1/terms_of_use_versions/latest")
    suspend fun fetchLatestTermsOfUseVersion(
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "advertising_id")
        advertisingId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_id")
        deviceId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "connection")
        connection: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform")
        platform: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform_version")
        platformVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_id")
        programId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_slug")
        programSlug: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "build_version")
        buildVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "api_key")
        apiKey: String
    ): CompletableDeferreddefault<TermsOfUseVersion>

    /**
     * The redemption object is sent as the request body, and everything else goes alongside it as
     * keys. device_status is the only Long field in the interface. The Authorization header,
     * player_id and member_id are all required here. liveUpdateVersion is sent as a plain String
     * with no format check in this interface.
     */
    @hasCopyableElements(a = "api/v3/redemptions")
    suspend fun getRedemption(
        @toState(RemoteActionCompatParcelizer = "Authorization")
        authorization: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "player_id")
        playerId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "member_id")
        memberId: String,
        @CompletedWithCancellation
        redemption: RedemptionRequest,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "live_update_version")
        liveUpdateVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_status")
        deviceStatus: Long,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "advertising_id")
        advertisingId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_id")
        deviceId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "time_zone")
        timeZone: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_time")
        deviceTime: Int,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "connection")
        connection: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform")
        platform: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform_version")
        platformVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_id")
        programId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_slug")
        programSlug: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "build_version")
        buildVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "api_key")
        apiKey: String
    ): CompletableDeferreddefault<RedemptionResponse>

    /**
     * The agreement object is the request body. As with getRedemption, it is paired with the
     * Authorization header plus player_id and member_id. Unlike getRedemption, no time_zone or
     * device_time is sent.
     */
    @hasCopyableElements(a = "api/v1/terms_of_use_agreements")
    suspend fun agreeToTermsOfUse(
        @toState(RemoteActionCompatParcelizer = "Authorization")
        authorization: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "player_id")
        playerId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "member_id")
        memberId: String,
        @CompletedWithCancellation
        agreement: TermsOfUseAgreementRequest,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "advertising_id")
        advertisingId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_id")
        deviceId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "connection")
        connection: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform")
        platform: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform_version")
        platformVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_id")
        programId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_slug")
        programSlug: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "build_version")
        buildVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "api_key")
        apiKey: String
    ): CompletableDeferreddefault<ActionResponse>

    /**
     * This returns MemberPii and, like the other member-scoped calls, requires the Authorization
     * header together with player_id and member_id. Here device_id comes before advertising_id,
     * which is the reverse of most siblings.
     */
    @toStatedefault(write = "api/v3/member/pii.json")
    suspend fun getMemberPii(
        @toState(RemoteActionCompatParcelizer = "Authorization")
        authorization: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "player_id")
        playerId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "member_id")
        memberId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_id")
        deviceId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "advertising_id")
        advertisingId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "time_zone")
        timeZone: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_time")
        deviceTime: Int,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "connection")
        connection: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform")
        platform: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform_version")
        platformVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_id")
        programId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_slug")
        programSlug: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "build_version")
        buildVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "api_key")
        apiKey: String
    ): CompletableDeferreddefault<MemberPii>

    /**
     * This is the unclaimed counterpart of getClaimedGiftCards and takes the same keys in the same
     * order. It returns a List of UnclaimedGiftCard.
     */
    @toStatedefault(write = "api/v1/giftcards/unclaimed.json")
    suspend fun getUnclaimedGiftCards(
        @toState(RemoteActionCompatParcelizer = "Authorization")
        authorization: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "player_id")
        playerId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "member_id")
        memberId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "advertising_id")
        advertisingId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_id")
        deviceId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "time_zone")
        timeZone: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_time")
        deviceTime: Int,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "connection")
        connection: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform")
        platform: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform_version")
        platformVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_id")
        programId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_slug")
        programSlug: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "build_version")
        buildVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "api_key")
        apiKey: String
    ): CompletableDeferreddefault<List<UnclaimedGiftCard>>

    /**
     * In this method time_zone comes before device_id, which is the reverse of the neighbouring
     * methods. Both are String, so a positional call written from another method's order compiles
     * and sends swapped values.
     */
    @toStatedefault(write = "api/v3/member/attributes.json?")
    suspend fun getMemberAttributes(
        @toState(RemoteActionCompatParcelizer = "Authorization")
        authorization: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "player_id")
        playerId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "member_id")
        memberId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "advertising_id")
        advertisingId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "time_zone")
        timeZone: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_id")
        deviceId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_time")
        deviceTime: Int,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "connection")
        connection: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform")
        platform: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform_version")
        platformVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_id")
        programId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_slug")
        programSlug: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "build_version")
        buildVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "api_key")
        apiKey: String
    ): CompletableDeferreddefault<MemberAttributes>

    /**
     * This path has no api/vN prefix, unlike every other method. Together with the leading slash,
     * it resolves to /member/reward_history.json on the host whatever path the base URL has. The
     * result is declared as ArrayList, which is why java.util.ArrayList is imported. The other
     * list endpoints declare List.
     */
    @toStatedefault(write = "/member/reward_history.json")
    suspend fun getRewardHistory(
        @toState(RemoteActionCompatParcelizer = "Authorization")
        authorization: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "player_id")
        playerId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "member_id")
        memberId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "advertising_id")
        advertisingId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_id")
        deviceId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "time_zone")
        timeZone: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "device_time")
        deviceTime: Int,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "connection")
        connection: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform")
        platform: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "platform_version")
        platformVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_id")
        programId: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "program_slug")
        programSlug: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "build_version")
        buildVersion: String,
        @CoroutineContextKthasCopyableElements1(IconCompatParcelizer = "api_key")
        apiKey: String
    ): CompletableDeferreddefault<ArrayList<RewardHistoryItem>>
}
