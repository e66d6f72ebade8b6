package com.brisania.lr_android.data

import app.ApiResponse
import com.google.gson.Gson
import i3.CompleteBonusRequest
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.ApiResult
import api.CheerRequest
import api.MoreApps
import api.OffersRequest
import api.TermsAcceptedRequest
import app.EventInfo
import app.SurveyAnswer
import app.TermsOfUseAgreementData
import o.ApiService
import o.PiiRequest
import o.RedemptionRequest
import o.AttributionRequest
import o.DeviceIdentity
import o.AudioAttributesImplBaseParcelizer as DeviceLoginRequest
import o.DataEnvelope
import o.DailyPointsByType
import o.MemberPii
import o.EngageService
import o.NavigationHeaderViewModel_HiltModulesKeyModule
import o.PlatformInfo
import o.PlayerRepository
import o.PlayerResponse
import o.RemoteResult
import o.TimeInfo
import o.TimeZoneUtils
import o.TwoStatePreference
import o.ApiRepository
import o.LouderService
import o.DefaultConnection
import o.DefaultAdvertisingId
import phoneauth.CreatePhoneRequest
import phoneauth.MergeAccountsRequest
import phoneauth.ReVerifyCodeRequest
import phoneauth.VerificationCodeRequest
import phoneauth.VerifyCodeRequest
import requests.BlackoutReport
import retrofit2.Response

/**
 * The view models' way to the rewards backend, under the names they call. Each call goes through
 * the repository's service calls (o/ApiRepository, whose methods carry obfuscated names) or,
 * where that has none, to the service method itself, and comes back as an ApiResult: Success with
 * the body, Completed for a success without one, Failure with the error code and message.
 * The member-scoped calls take the token, player and member the caller leaves out from UserManager.
 */
class MemberRepository(
    private val provider: ApiRepository,
    private val apiService: ApiService,
    private val userManager: UserManager,
    private val louderService: LouderService
) : PlayerRepository {

    // ── The member ──

    /**
     * The member's attributes, that is the member as the backend holds it now.
     */
    suspend fun fetchMember(memberId: Int): ApiResult<Member> =
        toResult(provider.loadStyle(jwt(), player(), memberId.toString()))

    /** The member's attributes, read for the player given (the signed-in one when none is). */
    suspend fun getUserAttributes(memberId: Int?, playerId: Int? = null): ApiResult<Member> =
        toResult(provider.loadStyle(jwt(), playerId?.toString() ?: player(), memberId?.toString() ?: member()))

    suspend fun getPiiAttributes(token: String, playerId: Int, memberId: Int): ApiResult<MemberPii> =
        toResult(provider.loadByMedia(token, playerId.toString(), memberId.toString()))

    /**
     * Logs this device in: the member the backend keeps for it (a new one on the first login).
     */
    suspend fun login(deviceInfo: UserManager.DeviceLogin): ApiResult<Member> {
        val body = DeviceLoginRequest(
            deviceInfo = deviceInfo.deviceSpecs,
            firebaseInstanceId = deviceInfo.firebaseInstanceId,
            liveUpdateVersion = deviceInfo.liveUpdateVersion,
            memberId = userManager.getMemberId()?.toString(),
            playerId = userManager.getPlayerId()?.toString(),
            appsflyerId = deviceInfo.appsflyerId
        )
        val response = apiService.loginByDeviceId(
            jwt(), System.currentTimeMillis().toString(), 0L, body, advertisingId(),
            deviceInfo.deviceId ?: deviceId(), TimeZoneUtils.timeZoneId(), TimeInfo.deviceTime(), DefaultConnection.read(),
            PLATFORM, PlatformInfo.platformVersion(), PROGRAM, PROGRAM, BUILD_VERSION, EngageService.apiKey()
        )
        return toResult(response).map { it.data?.member }
    }

    /**
     * The program's runtime configuration.
     */
    suspend fun getRuntimeConfig() = toResult(
        apiService.getRuntimeConfig(
            PROGRAM, advertisingId(), deviceId(), DefaultConnection.read(), PLATFORM, PlatformInfo.platformVersion(),
            PROGRAM, BUILD_VERSION, EngageService.apiKey()
        )
    )

    /**
     * Sends the member's profile as the session holds it; the result is the member as saved.
     */
    suspend fun updateMember(session: UserManager.Session): ApiResult<Member> = toResult(
        apiService.updateMember(
            jwt(), player(), session.memberId?.toString() ?: member(), app.MemberRequestBody(fieldsOf(session.member)),
            advertisingId(), deviceId(), TimeZoneUtils.timeZoneId(), TimeInfo.deviceTime(), DefaultConnection.read(),
            PLATFORM, PlatformInfo.platformVersion(), PROGRAM, PROGRAM, BUILD_VERSION, EngageService.apiKey()
        )
    ).map { it.member }

    /**
     * Completes one onboarding step (for example "onboarding_birth_decade_answered") for the player.
     */
    suspend fun completeOnboardingStep(memberId: Int, action: String) =
        toResult(louderService.onboardingAction(player(), action))

    suspend fun skipOnboarding(playerId: Int, deviceId: String) =
        toResult(louderService.skipInitialRedemption(playerId.toString()))

    // ── Phone verification ──

    suspend fun createPhone(request: CreatePhoneRequest, liveUpdateVersion: String?) = toResult(
        apiService.addPhoneNumber(
            auth = jwt(), playerId = player(), mId = request.userId.toString(), phone = request.phoneNumber,
            cc = request.countryCode, liveUpdateVer = liveUpdateVersion.orEmpty(), ds = 0L, adid = advertisingId(),
            deviceId = request.deviceId, tz = TimeZoneUtils.timeZoneId(), dt = TimeInfo.deviceTime(), conn = DefaultConnection.read(),
            platform = PLATFORM, pv = PlatformInfo.platformVersion(), pId = PROGRAM, pSlug = PROGRAM, bv = BUILD_VERSION,
            apiKey = EngageService.apiKey()
        )
    )

    suspend fun requestVerificationCode(request: VerificationCodeRequest, liveUpdateVersion: String?) = toResult(
        apiService.sendVerificationCode(
            auth = jwt(), playerId = player(), mId = request.userId.toString(), liveUpdateVer = liveUpdateVersion.orEmpty(),
            adid = advertisingId(), deviceId = request.deviceId, tz = TimeZoneUtils.timeZoneId(), dt = TimeInfo.deviceTime(),
            conn = DefaultConnection.read(), platform = PLATFORM, pv = PlatformInfo.platformVersion(), pId = PROGRAM,
            pSlug = PROGRAM, bv = BUILD_VERSION, apiKey = EngageService.apiKey()
        )
    )

    suspend fun verifyCode(request: VerifyCodeRequest, liveUpdateVersion: String?) = toResult(
        louderService.confirmPhoneNumber(
            jwt(), player(), request.userId.toString(), request.phoneNumber, request.code, liveUpdateVersion.orEmpty()
        )
    )

    /**
     * Confirms the code again for the phone number the member already gave.
     */
    suspend fun reVerifyCode(request: ReVerifyCodeRequest, liveUpdateVersion: String?) = toResult(
        louderService.confirmPhoneNumber(
            jwt(), player(), request.memberId.toString(), userManager.getMember().phoneNumber.orEmpty(), request.code,
            liveUpdateVersion.orEmpty()
        )
    )

    suspend fun mergeAccounts(request: MergeAccountsRequest, liveUpdateVersion: String?) = toResult(
        apiService.mergePhoneNumber(
            auth = jwt(), playerId = player(), mId = request.memberId.toString(), lastName = request.lastName,
            liveUpdateVer = liveUpdateVersion.orEmpty(), adid = advertisingId(), deviceId = request.deviceId,
            tz = TimeZoneUtils.timeZoneId(), dt = TimeInfo.deviceTime(), conn = DefaultConnection.read(), platform = PLATFORM,
            pv = PlatformInfo.platformVersion(), pId = PROGRAM, pSlug = PROGRAM, bv = BUILD_VERSION,
            apiKey = EngageService.apiKey()
        )
    )

    // ── Attribution and recruiting ──

    suspend fun updateMemberAttribution(body: AttributionRequest) = toResult(
        apiService.getAttributions(
            playerId = player(), mId = member(), body = body, deviceId = deviceId(), adid = advertisingId(),
            conn = DefaultConnection.read(), platform = PLATFORM, pv = PlatformInfo.platformVersion(), pId = PROGRAM,
            pSlug = PROGRAM, bv = BUILD_VERSION
        )
    )

    /**
     * Tells the backend who recruited the member. The program is the app's own, so programId is not sent.
     */
    suspend fun sendReferrer(memberId: Int?, programId: Int?, referrerId: Int) =
        toResult(provider.fetchWebContent(jwt(), player(), memberId?.toString() ?: member(), referrerId))

    suspend fun sendSharePermission(firstName: String?, memberId: Int?, shareRecruitData: Boolean?) =
        toResult(provider.write(player(), firstName.orEmpty(), shareRecruitData))

    suspend fun sendCheer(request: CheerRequest) =
        toResult(louderService.cheer(player(), request.recruitId.toString()))

    suspend fun fetchRecruits(memberId: Int?) = toResult(louderService.getRecruits(player()))

    // ── Points ──

    /**
     * Today's points by type. The market id is not sent: the endpoint knows the member's market.
     */
    suspend fun getPointsByType(memberId: Int, playerId: Int, marketId: Int): ApiResult<DailyPointsByType> =
        toResult(
            apiService.getDailyPointsByType(
                jwt(), playerId.toString(), memberId.toString(), advertisingId(), deviceId(),
                TimeZoneUtils.timeZoneId(), TimeInfo.deviceTime(), DefaultConnection.read(), PLATFORM,
                PlatformInfo.platformVersion(), PROGRAM, PROGRAM, BUILD_VERSION, EngageService.apiKey()
            )
        )

    suspend fun fetchDailyPointsData(playerId: Int?) = toResult(
        apiService.getDailyPointsHistory(
            jwt(), playerId?.toString() ?: player(), member(), advertisingId(), deviceId(), TimeZoneUtils.timeZoneId(),
            TimeInfo.deviceTime(), DefaultConnection.read(), PLATFORM, PlatformInfo.platformVersion(), PROGRAM, PROGRAM,
            BUILD_VERSION, EngageService.apiKey()
        )
    )

    suspend fun fetchRecentPoints(memberId: Int?) =
        toResult(provider.loadTriple(jwt(), player(), memberId?.toString() ?: member()))

    // ── App Battle ──

    suspend fun getAppBattleSeries() = toResult(provider.write())

    suspend fun getAppBattles() = toResult(provider.loadCurrentList())

    suspend fun getAppBattleLeaderboard(battleId: Int) = toResult(provider.loadListPreference(battleId.toString()))

    suspend fun getAppBattleWinnersEntries() = toResult(provider.loadDefaultList())

    suspend fun getPlayerEntries(playerId: Int) = toResult(provider.loadGroup(playerId.toString()))

    suspend fun getPlayerEntry(battleId: Int, playerId: Int) =
        toResult(provider.loadByKey(playerId.toString(), battleId.toString()))

    // ── Terms ──

    suspend fun getTermsLatestVersion() = toResult(provider.fetchWebContent())

    /**
     * The terms of use the terms screen shows: the latest version.
     */
    suspend fun getTerms() = getTermsLatestVersion()

    /**
     * Agrees to a terms-of-use version for the player.
     */
    suspend fun acceptTerms(request: TermsAcceptedRequest) =
        toResult(provider.loadWithLambda(jwt(), player(), member(), TermsOfUseAgreementData(request.termsOfUseAgreement)))

    suspend fun getMemberTermsStatus(playerId: Int) = toResult(provider.getNeededTermsOfUseAgreements(playerId.toString()))

    // ── Prizes and gift cards ──

    /**
     * The member's redemptions.
     */
    suspend fun getRedemptions(token: String, playerId: Int, memberId: Int) = toResult(
        apiService.createRedemption(
            auth = token, pid = playerId.toString(), mid = memberId.toString(), ds = 0L, adid = advertisingId(),
            deviceId = deviceId(), tz = TimeZoneUtils.timeZoneId(), dt = TimeInfo.deviceTime(), conn = DefaultConnection.read(),
            platform = PLATFORM, pv = PlatformInfo.platformVersion(), pSlug = PROGRAM, bv = BUILD_VERSION,
            apiKey = EngageService.apiKey()
        )
    ).map { it.data?.redemptions }

    /**
     * Creates a redemption; the result is the redemption the backend created.
     */
    suspend fun saveRedemption(
        token: String, redemption: RedemptionRequest, playerId: Int, memberId: Int, liveUpdateVersion: String
    ) = toResult(
        louderService.getRedemption(token, playerId.toString(), memberId.toString(), redemption, liveUpdateVersion, 0L)
    ).map { it.data }

    /**
     * Updates the member's names (first and last) with the body the caller built; the result is the
     * updated member.
     */
    suspend fun updateMemberNames(request: PiiRequest, memberId: Int) =
        toResult(provider.loadWithValue(jwt(), player(), memberId.toString(), null, 0L, request)).map { it.member }

    /**
     * Saves the member's chosen prize (prize_id, prize_variant in the body) the same way, with the
     * caller's player id and session token; the result is the updated member.
     */
    suspend fun savePrize(request: PiiRequest, memberId: Int, playerId: Int, token: String) =
        toResult(provider.loadWithValue(token, playerId.toString(), memberId.toString(), null, 0L, request)).map { it.member }

    suspend fun updateMember(request: PiiRequest, memberId: Int) = updateMemberNames(request, memberId)

    suspend fun getPrizes(page: Int, scope: String, limit: Int, country: String) =
        toResult(provider.write(page, scope, limit, country))

    suspend fun getPrize(prizeId: Int, playerId: Int) =
        toResult(provider.write(playerId.toString(), prizeId.toString()))

    suspend fun getClaimedGiftCards(playerId: Int) =
        toResult(provider.write(jwt(), playerId.toString(), member()))

    suspend fun getUnclaimedGiftCards(playerId: Int) =
        toResult(provider.getUnclaimedGiftCards(jwt(), playerId.toString(), member()))

    /**
     * Claims all the player's unclaimed gift cards; the result is the cards claimed.
     */
    suspend fun claimAllGiftCards(playerId: Int) =
        toResult(louderService.claimAllGiftCards(jwt(), playerId.toString(), member()))

    /**
     * Sends the redemption as the caller changed it (status 6, "Cancelled"); the result's error is
     * set when the backend refuses the cancel.
     */
    suspend fun cancelRedemption(redemption: TwoStatePreference) =
        toResult(louderService.updateRedemption(redemption.id.orEmpty(), jwt(), player(), member(), redemption)).map { it.data }

    // ── Offers, apps and actions ──

    suspend fun fetchActions() = toResult(provider.loadCustomAction(jwt(), player(), member()))

    suspend fun fetchOffer(offerId: Int) = toResult(provider.write(offerId.toString())).map { it.offer }

    suspend fun getUserApps(playerId: Int) = toResult(provider.loadOffer(jwt(), playerId.toString(), member()))

    /** PlayerViewModel's detail load: the member's apps for the token, player and member it read from the session. */
    override suspend fun loadDetail(remoteName: String, playerId: String, memberId: String): ApiResult<*> =
        toResult(provider.loadOffer(remoteName, playerId, memberId)).map { PlayerResponse(it) }

    suspend fun trackOfferImpression(offerId: String, clickId: String) =
        toResult(provider.getCampaignOperationRequired(offerId, clickId))

    suspend fun reportUninstall(appId: Int) =
        toResult(provider.loadDescribed(appId.toString(), jwt(), player(), member()))

    suspend fun trackPixelRedirect(trackingPixel: String) = toResult(apiService.trackPixel(trackingPixel))

    suspend fun postback(appId: String, playerId: Int) = toResult(provider.loadPair(playerId.toString(), appId))

    suspend fun completeBonus(request: CompleteBonusRequest) =
        toResult(provider.fetchByFields(jwt(), player(), member(), request.appId.toString(), request.bonusGuid))

    suspend fun fetchBonuses(page: Int, memberId: Int) =
        toResult(provider.fetchGamesPage(jwt(), player(), memberId.toString(), page))

    // ── Developer tools ──

    suspend fun createChallengeGroup(isDeveloper: Boolean) = toResult(provider.read(isDeveloper))

    suspend fun backdateInstallsAndActions() = toResult(provider.read())

    suspend fun deleteInstallAndActions() = toResult(provider.readMoreApps())

    suspend fun createDevSpiralChallenge(isDeveloper: Boolean, installedAppId: Int, playerId: Int) =
        toResult(provider.write(playerId.toString(), installedAppId.toString(), isDeveloper))

    /** The player's spiral challenge: the current one of the purchase challenges the backend holds for the player. */
    suspend fun getSpiralChallenge(playerId: Int) =
        toResult(provider.writeValues(jwt(), playerId.toString(), member())).map { it.challenges?.firstOrNull() }

    // ── Messages ──

    suspend fun fetchMessages(page: Int, playerId: Int) =
        toResult(provider.loadMessages(jwt(), playerId.toString(), page.toString()))

    suspend fun fetchPage(page: Int, playerId: Int) = fetchMessages(page, playerId)

    suspend fun fetchMessage(messageId: String, playerId: Int) =
        toResult(provider.loadFiltered(messageId, jwt(), playerId.toString(), member()))

    suspend fun markViewed(messageId: String, playerId: Int) =
        toResult(provider.loadMessagesPage(jwt(), playerId.toString(), member(), messageId))

    suspend fun completeMessage(messageId: String, completedAt: String, playerId: Int) =
        toResult(provider.completeMessage(messageId, jwt(), playerId.toString(), member(), completedAt))

    suspend fun setCategoryOptOut(categoryId: Int) = toResult(provider.read(categoryId))

    // ── Surveys ──

    suspend fun fetchSurveys(playerId: Int?) =
        toResult(provider.loadSurveyFiltered(playerId?.toString() ?: player(), jwt(), playerId?.toString() ?: player(), member()))

    suspend fun skipSurveyQuestion(questionId: Int, playerId: Int?) =
        toResult(provider.loadSurvey(jwt(), playerId?.toString() ?: player(), member(), questionId.toString()))

    suspend fun getNextQuestion(surveyId: Int, questionId: Int, playerId: Int?) =
        toResult(provider.fetchSurvey(jwt(), playerId?.toString() ?: player(), member(), surveyId.toString(), questionId.toString()))

    suspend fun reportBlackout(body: BlackoutReport) = toResult(
        provider.readMulti(
            body.playerId?.toString() ?: player(), body.messageBlackout.orEmpty(), body.messageBlackoutActivity.orEmpty(),
            body.opportunityId.orEmpty(), body.provider.orEmpty()
        )
    )

    suspend fun sendSurveyAnswer(answer: SurveyAnswer) =
        toResult(provider.fetchAnimated(jwt(), answer.playerId ?: player(), member(), answer))

    /** The partner survey's entry link (SurveyApi.getSurveyExternal); the event id goes as the call's event_id. */
    suspend fun getSurveyEntryLink(playerId: Int?, eventId: String?, hasGender: Boolean): ApiResult<app.PartnerSurveyResponse> {
        if (eventId != null) EventInfo.eventId = eventId
        return toResult(provider.fetchDetails(jwt(), playerId?.toString() ?: player(), member()))
    }

    suspend fun postSurveyCompletion(provider: String, surveyParams: Map<String, String>) =
        toResult(this.provider.loadWithHeaders(provider, surveyParams))

    // ── Request values and results ──

    private fun jwt(): String = userManager.getJwtToken()

    private fun player(): String = userManager.getPlayerId()?.toString() ?: ""

    private fun member(): String = userManager.getMemberId()?.toString() ?: ""

    private fun deviceId(): String = DeviceIdentity.currentDeviceId()

    private fun advertisingId(): String = DefaultAdvertisingId.currentAdvertisingId()

    private fun <T> toResult(result: o.ApiResult<T>): ApiResult<T> = when (result) {
        is o.ApiResult.Error -> if (result.errorCode > 0) ApiResult.Failure(result.errorCode, result.message)
            else ApiResult.GenericError(result.message)
        is o.ApiResult.Empty -> if (result.data == null) ApiResult.Completed() else ApiResult.Success(result.data)
        else -> ApiResult.Success(result.data)
    }

    private fun <T> toResult(result: RemoteResult<T>): ApiResult<T> = when (result) {
        is RemoteResult.Success -> ApiResult.Success(result.data)
        is RemoteResult.Empty -> if (result.data == null) ApiResult.Completed() else ApiResult.Success(result.data)
        is RemoteResult.Error -> ApiResult.GenericError(result.message)
    }

    private fun <T> toResult(response: Response<T>): ApiResult<T> =
        if (response.isSuccessful) ApiResult.Success(response.body())
        else ApiResult.Failure(response.code(), response.message())

    /**
     * The member's fields that have a value, under their JSON names.
     */
    private fun fieldsOf(member: Member): HashMap<String, Any> {
        val json = Gson().toJsonTree(member).asJsonObject
        return HashMap<String, Any>().apply { json.entrySet().forEach { (name, value) -> if (!value.isJsonNull) put(name, value) } }
    }

    private fun <T> toResult(envelope: ApiResponse<T>): ApiResult<T> =
        if (envelope.error == 0) ApiResult.Success(envelope.data)
        else ApiResult.Failure(envelope.error, null)

    internal fun <T, R> ApiResult<T>.map(transform: (T) -> R?): ApiResult<R> = when (this) {
        is ApiResult.Success -> ApiResult.Success(data?.let(transform))
        is ApiResult.Failure -> ApiResult.Failure(errorCode, errorMessage, detailMessage())
        is ApiResult.GenericError -> ApiResult.GenericError(errorMessage)
        else -> ApiResult.Completed()
    }

    private companion object {
        const val PLATFORM = "android"
        const val PROGRAM = "rewarded-play"
        const val BUILD_VERSION = "12.11.1"
    }

    // ── Points grants (the points view model's) ──

    /**
     * Grants the member points (the daily bonus) through the reward call: the title is its name,
     * the date its notes, the description its message, the category its point type and the bonus
     * flag its graceful flag, for the day.
     */
    suspend fun savePoints(
        memberId: Int?, points: Int, title: String, date: String, description: String, category: String, isBonus: Boolean
    ) = toResult(
        provider.loadLong(
            jwt(), player(), memberId?.toString() ?: member(), points, title, date, description, category, isBonus,
            NavigationHeaderViewModel_HiltModulesKeyModule.Period.DAY.value, System.currentTimeMillis()
        )
    )

    // ── The offers list (viewmodels/apps/OffersViewModel) ──

    /**
     * The offers of a fill location for this member and device (GET api/v2/offers.json). The
     * request carries the fill location, limit, developer flag and selection key; the member's guid
     * and the device's brand, device, manufacturer and model come from the session. The offers'
     * view model knows neither whether the member's PII nor whether single-tap installs are
     * available, so both go as false.
     */
    suspend fun fetchOffers(request: OffersRequest): ApiResult<MoreApps> {
        val specs = userManager.getDeviceInfo().deviceSpecs
        return toResult(
            provider.getCastCommandDeviceLiveData(
                userManager.getGuid().orEmpty(), specs?.brand.orEmpty(), specs?.device.orEmpty(),
                specs?.manufacturer.orEmpty(), specs?.model.orEmpty(), request.fillLocation, request.limit,
                request.selectionKey, request.developer, false, false
            )
        )
    }

    // ── The member's installed apps (viewmodels/apps/AppsViewModel) ──

    /**
     * The member's installed app of an offer (GET api/v2/installed_apps/offer/{offer_id}.json).
     */
    suspend fun getAppDetails(offerId: Int) =
        toResult(apiService.getInstalledAppOfOffer(offerId.toString(), jwt(), player(), member()))

    /**
     * Saves an installed app as the app holds it (PUT api/v1/installed_apps/{app_id}.json); the
     * result is the installed app as saved.
     */
    suspend fun installApp(appId: String, app: o.App) =
        toResult(provider.loadWithStore(appId, jwt(), player(), member(), app))

    // ── App sessions (viewmodels/DialogsViewModel) ──

    /**
     * Tells the backend that the member's app session of an installed app ended (POST
     * api/v1/installed_apps/{installed_app_id}/end_session).
     */
    suspend fun endAppSession(installedAppId: String) =
        toResult(apiService.endAppSession(installedAppId, jwt(), player(), member()))

    // ── Contests and messages (calls no first-commit service declares), the service calls ──

    /** The current contest of the type given ("get_hourly": the hourly prize) for the member. */
    suspend fun fetchPrize(offerType: String, memberId: Int): ApiResult<contests.HourlyPrize> =
        toResult(apiService.getContest(jwt(), offerType, player(), memberId.toString()))

    /** Creates the message of the request's name for the request's player; the result is the message. */
    suspend fun createMessage(request: i3.CreateMessageRequest): ApiResult<o.Message> =
        toResult(apiService.createMessage(jwt(), request))

    /** Sends the missing-points form's report; the result is the report's answer. */
    suspend fun reportMissingPoints(report: i3.MissingPointsReport): ApiResult<i3.MissingPointsReport.Answer> =
        toResult(apiService.reportMissingPoints(jwt(), player(), member(), report))

    /** The service calls this repository goes through (the push token registrar sends through them). */
    fun serviceCalls(): ApiRepository = provider
}
