/*
 * Forwards most calls to one of seven injected HTTP services and turns what the service returns
 * into an ApiResult or RemoteResult, so callers get a sealed result instead of a Retrofit
 * Response. Control runs from a public method to one service call and then into a private
 * converter. toResult handles plain Responses, toPurchaseCallback handles Responses that wrap an
 * ApiResponse envelope, and the handleResponse overloads choose between them from the service's
 * declared return type. A failed HTTP call is logged through AppLogger before an error result is
 * returned. The only shared state is a MutableLiveData of MemberAttributes, written by postResult
 * and read through liveResult; the other methods keep no state, so call order does not matter.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.ArrayList
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.ResponseBody
import app.ApiResponse
import app.MemberResponse
import app.SurveyApi
import app.TrackApi
import common.AppLogger
import o.ApiResult
import o.RemoteResult
import retrofit2.Response
import model.StatusResponse
import app.Prize
import model.RequirementResponse
import model.ScoreResponse
import app.TermsOfUseAgreementData
import o.Release
import app.PartnerSurveyResponse
import app.PlayerAnswersRequest
import app.SurveyQuestionResponse
import app.EventRequestBody
import model.PlayerEntry
import o.EditTextPreference

/**
 * The repository. Each method forwards a request to one of the injected API services and turns
 * the service's response into a result (ApiResult or RemoteResult), so callers never handle the
 * raw response.
 */
class ApiRepository @Inject constructor(
    private val louderService: LouderService,
    private val engageService: EngageService,
    private val trackApi: TrackApi,
    private val messagesService: MessagesService,
    private val influenceService: InfluenceService,
    private val postbackService: PostbackService,
    private val surveyApi: SurveyApi,
) : RedirectApi, core.RewardRepository {

    // ── Calls that return ApiResult / ApiResult, and the posted result ──


    suspend fun loadStyle(
        first: String,
        second: String,
        third: String,
    ): ApiResult<MemberAttributes> {
        // The handleResponse overload that runs is fixed at compile time by the declared return
        // type of getMemberAttributes, so changing that service signature silently switches which
        // error rules apply.
        val deferredData =
            louderService.getMemberAttributes(
                first,
                second,
                third,
            )
        // If the service returns a Response around an ApiResponse, a non-zero envelope error
        // becomes ApiResult.Error even when HTTP succeeded.
        return handleResponse(deferredData)
    }

    /**
     * fourth may be null and goes to updatePii as is; value and listener fill the fifth and sixth
     * slots in this order.
     */
    suspend fun loadWithValue(
        first: String,
        second: String,
        third: String,
        fourth: String?,
        value: Long,
        listener: PiiRequest,
    ): ApiResult<ListPreferenceDialogFragmentCompat> {
        val deferredData =
            louderService.updatePii(
                first,
                second,
                third,
                fourth,
                value,
                listener,
            )
        // The result type ListPreferenceDialogFragmentCompat comes from the service's declaration
        // and is not checked here.
        return handleResponse(deferredData)
    }

    /**
     * Makes the same agreeToTermsOfUse call as the four-argument write overload further down, with
     * the same argument order.
     */
    suspend fun loadWithLambda(
        first: String,
        second: String,
        third: String,
        listener: TermsOfUseAgreementData,
    ): ApiResult<ActionResponse> {
        // The four arguments are positional, so their order here is the order the service
        // receives.
        val deferredData = louderService.agreeToTermsOfUse(
            first,
            second,
            third,
            listener,
        )
        return handleResponse(deferredData)
    }

    /**
     * Both third and fourth may be null; flag is passed last.
     */
    suspend fun loadWithFlag(
        first: String,
        second: String,
        third: String?,
        fourth: String?,
        flag: Boolean,
    ): ApiResult<Any> {
        // The result is typed as Any, so callers must cast whatever Success carries.
        val deferredData = louderService.archiveRedemption(
            first,
            second,
            third,
            fourth,
            flag,
        )
        return handleResponse(deferredData)
    }

    /**
     * The Int and String parameters alternate, and getGiftCards receives them in exactly that
     * interleaved order.
     */
    suspend fun write(
        index: Int,
        first: String,
        secondIndex: Int,
        second: String,
    ): ApiResult<List<GiftCard>> {
        // This write overload is told apart from the others only by its (Int, String, Int, String)
        // parameter types.
        val deferredData = louderService.getGiftCards(
            index,
            first,
            secondIndex,
            second,
        )
        return handleResponse(deferredData)
    }

    /**
     * Takes the same three String arguments as loadStyle but calls getMemberPii.
     */
    suspend fun loadByMedia(
        first: String,
        second: String,
        third: String,
    ): ApiResult<MemberPii> {
        val deferredData = louderService.getMemberPii(
            first,
            second,
            third,
        )
        return handleResponse(deferredData)
    }

    /**
     * Of the read overloads, this three-String one is the only one that calls signOutDev; Kotlin
     * picks among them by argument types alone.
     */
    suspend fun read(
        first: String,
        second: String,
        third: String,
    ): ApiResult<DevSignOutResponse> {
        val deferredData = louderService.signOutDev(
            first,
            second,
            third,
        )
        return handleResponse(deferredData)
    }

    /**
     * Private and mutable so that only postResult can change it; outside code sees it only through
     * liveResult.
     */
    private val result = MutableLiveData<MemberAttributes>()

    /**
     * Returns the same instance typed as read-only LiveData, so observers can watch it but cannot
     * set it.
     */
    fun liveResult(): LiveData<MemberAttributes> = result

    /**
     * Does not touch the network; it only stores a value that some other code has already fetched.
     */
    fun postResult(value: MemberAttributes) {
        // Assigning value calls LiveData.setValue, which must run on the main thread; each call
        // replaces the previous value, and active observers receive only the newest one.
        result.value = value
    }

    // ── Rewards, redemptions, campaigns and preview offers ──


    suspend fun getReward(accountManagerCallback: String, volleyCallback: Int): ApiResult<BackdateResponse> = handleResponse(this.louderService.backdateMember(accountManagerCallback, volleyCallback))

    /**
     * The Double request is passed as the third argument to recordDevIap.
     */
    suspend fun saveRedemption(parcelableArray: String, volleyError: String, request: Double): ApiResult<PreferenceDialogFragmentCompat> = handleResponse(this.louderService.recordDevIap(parcelableArray, volleyError, request))

    /**
     * Forwards to engageService.trackImpression with both strings in the order given.
     */
    suspend fun getCampaignOperationRequired(message: String, lifecycleScope: String): ApiResult<StatusResponse> = handleResponse(this.engageService.trackImpression(message, lifecycleScope))

    /**
     * sendRedirectCallback near the end also calls this method, so changing it changes the
     * redirect callback as well.
     */
    suspend fun getPodCastCastCategories(deviceId: String, auth_key: ClickTrackingRequest): ApiResult<PreferenceDialogFragmentCompat> = handleResponse(this.engageService.trackOfferClick(deviceId, auth_key))

    /**
     * All eleven arguments go to getOffers positionally, eight Strings, one Int and then three
     * Booleans, so moving any of them changes what the service receives.
     */
    suspend fun getCastCommandDeviceLiveData(live: String, consent: String, mRelation: String, status: String, json: String, pending: String, intentOperation: Int, callback: String, originator: Boolean, dispatcher: Boolean, coroutineStart: Boolean): ApiResult<EditTextPreferenceDialogFragmentCompat> = handleResponse(this.engageService.getOffers(live, consent, mRelation, status, json, pending, intentOperation, callback, originator, dispatcher, coroutineStart))

    /**
     * This is the only call made through trackApi; it returns the raw ResponseBody without parsing
     * it.
     */
    suspend fun getPreviewOffers(mRelation: String, json: String, register: String, account_id: String, originator: String, grant: EventRequestBody): ApiResult<ResponseBody> = handleResponse(this.trackApi.sendEvent(mRelation, json, register, account_id, originator, grant))

    /**
     * The nullable flag is passed on to getUnlimitedOfferChallenges with no check here.
     */
    suspend fun read(
        apiKey: String,
        language: String,
        videoId: String,
        flag: AudioAttributesImplBase?
    ): ApiResult<DialogPreference> = handleResponse(engageService.getUnlimitedOfferChallenges(apiKey, language, videoId, flag))

    /**
     * This is the only call made through influenceService.
     */
    suspend fun loadOffer(
        apiKey: String,
        language: String,
        channelId: String
    ): ApiResult<UserApps> = handleResponse(influenceService.getUserApps(apiKey, language, channelId))

    /**
     * loadKeyed makes this same setPostback call.
     */
    suspend fun loadPair(apiKey: String, areaCode: String): ApiResult<StatusResponse> =
        handleResponse(engageService.setPostback(apiKey, areaCode))

    /**
     * Takes a single String and forwards it unchanged.
     */
    suspend fun loadSingle(base: String): ApiResult<ChallengeSeries> =
        handleResponse(engageService.getChallengeSeries(base))

    /**
     * The list comes back as an ArrayList because that is getRewardHistory's declared type.
     */
    suspend fun loadTriple(
        apiKey: String,
        videoId: String,
        first: String
    ): ApiResult<ArrayList<RewardHistoryItem>> = handleResponse(louderService.getRewardHistory(apiKey, videoId, first))

    /**
     * Makes the same engageService.setPostback call as loadPair. videoId fills the slot that
     * loadPair gives to areaCode.
     */
    suspend fun loadKeyed(
        apiKey: String,
        videoId: String
    ): ApiResult<StatusResponse> = handleResponse(engageService.setPostback(apiKey, videoId))

    /**
     * Four Strings go to uninstallApp in the order given.
     */
    suspend fun loadDescribed(
        url: String,
        qualifier: String,
        filePath: String,
        methodName: String
    ): ApiResult<StatusResponse> = handleResponse(engageService.uninstallApp(url, qualifier, filePath, methodName))

    /**
     * Uses engageService.getTodayActions; loadDescribed and loadWithStore reach uninstallApp and
     * getInstalledApp.
     */
    suspend fun loadCustomAction(apiKey: String, style: String, code: String): ApiResult<SeekBarPreference> =
        handleResponse(engageService.getTodayActions(apiKey, style, code))

    /**
     * store may be null and is passed on without a check; the Success value is also typed App.
     */
    suspend fun loadWithStore(
        apiKey: String,
        videoId: String,
        channelId: String,
        quality: String,
        store: App?
    ): ApiResult<App> = handleResponse(engageService.getInstalledApp(apiKey, videoId, channelId, quality, store))

    /**
     * submitReceive reuses this method, so its parameter order is part of the redirect contract.
     */
    suspend fun readWithOptions(
        query: String,
        videoId: String,
        channelId: String,
        quality: String,
        style: String,
        flag: Boolean,
        options: String
    ): ApiResult<InstalledAppsResponse> = handleResponse(engageService.getInstalledApps(query, videoId, channelId, quality, style, flag, options))

    // ── Web content and the more-apps service ──


    // ── Web content fetching ────────────────────────────────────────────────

    suspend fun fetchWebContent(): ApiResult<Release> = handleResponse(
        louderService.fetchLatestTermsOfUseVersion()
    )

    // ── Calls forwarded to the more-apps service ────────────────────────────

    suspend fun write(first: String): ApiResult<EditTextPreference> = handleResponse(
        engageService.getOffer(first)
    )

    /**
     * This one-String read overload calls testView; the one-String write overload calls getOffer.
     */
    suspend fun read(first: String): ApiResult<TestViewResponse> = handleResponse(
        engageService.testView(first)
    )

    /**
     * The no-argument read forwards to backdateInstalls; reset is reached through readMoreApps
     * below, so swapping them changes which call is made.
     */
    suspend fun read(): ApiResult<StatusResponse> = handleResponse(
        engageService.backdateInstalls()
    )

    /**
     * Calls reset with no arguments and returns only a StatusResponse.
     */
    suspend fun readMoreApps(): ApiResult<StatusResponse> = handleResponse(
        engageService.reset()
    )

    /**
     * The Boolean parameter type is what sets this read overload apart from the no-argument one.
     */
    suspend fun read(flag: Boolean): ApiResult<StatusResponse> = handleResponse(
        engageService.createChallengeGroup(flag)
    )

    /**
     * This write overload forwards to createInAppPurchaseChallenge, not to a write call. The
     * three-string call is reached through writeValues.
     */
    suspend fun write(
        first: String,
        second: String,
        flag: Boolean
    ): ApiResult<InAppPurchaseChallenge> = handleResponse(
        engageService.createInAppPurchaseChallenge(first, second, flag)
    )

    /**
     * Here getUnlimitedOfferChallenges gets three Strings; read with the nullable flag and
     * claimStep call it with a fourth argument.
     */
    suspend fun writeValues(
        first: String,
        second: String,
        third: String
    ): ApiResult<PurchaseChallengeResponse> = handleResponse(
        engageService.getUnlimitedOfferChallenges(first, second, third)
    )

    /**
     * Five Strings go positionally to manualCompleteBonus.
     */
    suspend fun fetchByFields(
        first: String,
        second: String,
        third: String,
        fourth: String,
        fifth: String
    ): ApiResult<ManualCompleteBonusResponse> = handleResponse(
        engageService.manualCompleteBonus(first, second, third, fourth, fifth)
    )

    /**
     * count, fourth and flag may all be null and are passed as they are.
     */
    suspend fun fetchFiltered(
        first: String,
        second: String,
        third: String,
        count: Int?,
        fourth: String?,
        flag: Boolean?
    ): ApiResult<ChallengeGroup> = handleResponse(
        engageService.getOfferChallenges(first, second, third, count, fourth, flag)
    )

    /**
     * Same three-String shape as fetchFiltered's required part, but it calls
     * getNewOfferChallenges.
     */
    suspend fun fetchByNames(
        first: String,
        second: String,
        third: String
    ): ApiResult<ChallengeGroup> = handleResponse(
        engageService.getNewOfferChallenges(first, second, third)
    )

    // ── Messages, games, web content and surveys ──


    /** Тонкая обёртка над [MessagesService.getMessages]; `loadMessages` не передаётся. */
    suspend fun loadMessages(
        userTokens: String,
        tokenSecond: String,
        loadMessages: String?,
    ): ApiResult<DropDownPreference> =
        handleResponse(
            this.messagesService.getMessages(
                authorization = userTokens,
                playerId = tokenSecond,
            )
        )

    /** Тонкая обёртка над [MessagesService.viewMessage]. */
    suspend fun loadMessagesPage(
        userTokens: String,
        tokenSecond: String,
        loadMessages: String,
        mailIds: String,
    ): ApiResult<DropDownPreference> =
        handleResponse(
            this.messagesService.viewMessage(
                authorization = userTokens,
                playerId = tokenSecond,
                memberId = loadMessages,
                id = mailIds,
            )
        )

    /** Тонкая обёртка над [MessagesService.getAvailableBonuses]. */
    suspend fun fetchGamesPage(
        userTokens: String,
        tokenSecond: String,
        url: String,
        isTesting: Int,
    ): ApiResult<List<BonusAward>> =
        handleResponse(
            this.messagesService.getAvailableBonuses(
                authorization = userTokens,
                playerId = tokenSecond,
                memberId = url,
                page = isTesting,
            )
        )

    /** Тонкая обёртка над [LouderService.setReferrer]. */
    suspend fun fetchWebContent(
        url: String,
        userTokens: String,
        tokenSecond: String,
        isTesting: Int?,
    ): ApiResult<AudioAttributesImplApi21> =
        handleResponse(
            this.louderService.setReferrer(
                auth_token = url,
                player_id = userTokens,
                member_id = tokenSecond,
                referrer_id = isTesting,
            )
        )

    /** Тонкая обёртка над [PostbackService.reportBlackout]. */
    suspend fun readMulti(
        fundingGoal: String,
        shortUrl: String,
        userTokens: String,
        tokenSecond: String,
        position: String,
    ): ApiResult<PreferenceDialogFragmentCompat> =
        handleResponse(
            this.postbackService.reportBlackout(
                playerId = fundingGoal,
                reason = shortUrl,
                activity = userTokens,
                opportunityId = tokenSecond,
                provider = position,
            )
        )

    /** Тонкая обёртка над [LouderService.setSharePermission]. */
    suspend fun write(
        url: String,
        position: String,
        isTesting: Boolean?,
    ): ApiResult<PreferenceDialogFragmentCompat> =
        handleResponse(
            this.louderService.setSharePermission(
                player_id = url,
                first_name = position,
                share_recruit_data = isTesting,
            )
        )

    /** Тонкая обёртка над [SurveyApi.getSurvey]. */
    suspend fun loadSurveyFiltered(
        url: String,
        headerList: String,
        userTokens: String,
        tokenSecond: String,
    ): ApiResult<SurveyQuestionResponse> =
        handleResponse(
            this.surveyApi.getSurvey(
                path = url,
                token = headerList,
                playerId = userTokens,
                memberId = tokenSecond,
            )
        )

    /** Тонкая обёртка над [SurveyApi.skipQuestion]. */
    suspend fun loadSurvey(
        url: String,
        headerList: String,
        userTokens: String,
        tokenSecond: String,
    ): ApiResult<ResponseBody> =
        handleResponse(
            this.surveyApi.skipQuestion(
                token = url,
                playerId = headerList,
                memberId = userTokens,
                questionId = tokenSecond,
            )
        )

    // ── Surveys, gift cards, redemptions and points, through handleResponse and toResult ──

  
  // The service takes the last two arguments in swapped order.
  suspend fun fetchSurvey(offerCode: String, surveyId: String, skipChapter: String, storyProgress: String, sessionId: String): ApiResult<SurveyQuestionResponse> {
    // Because sessionId is listed before storyProgress in this call, storyProgress reaches the
    // service last.
    val response = surveyApi.surveyQuestion(offerCode, surveyId, skipChapter, sessionId, storyProgress)
    // The result type comes from surveyQuestion's declared return and decides which handleResponse
    // overload is applied.
    return handleResponse(response)
  }
  
  /**
   * The PlayerAnswersRequest is passed as the last argument, after the three Strings.
   */
  suspend fun fetchAnimated(offerCode: String, skipRange: String, skipTag: String, request: PlayerAnswersRequest): ApiResult<ResponseBody> {
    // Returns the raw ResponseBody.
    val response = surveyApi.playerAnswers(offerCode, skipRange, skipTag, request)
    return handleResponse(response)
  }
  
  /**
   * The three Strings are forwarded to getSurveyExternal in the same order.
   */
  suspend fun fetchDetails(t: String, latitude: String, language: String): ApiResult<PartnerSurveyResponse> {
    val response = surveyApi.getSurveyExternal(t, latitude, language)
    return handleResponse(response)
  }
  
  /**
   * hour may be null; the result stays a RemoteResult and is not mapped to ApiResult.
   */
  suspend fun fetchRedemption(month: String, day: String, request: PlayerChallengeRequest, hour: String?): RemoteResult<ApiResponse<ScoreResponse>> {
    val response = louderService.getPlayerChallenge(month, day, request, hour)
    // toResult does not look inside the ApiResponse, so a non-zero error in the envelope still
    // comes back as RemoteResult.Success and the caller has to check it.
    return response.toResult()
  }
  
  /**
   * bitmap may be null and is passed as the third argument.
   */
  suspend fun fetchRewardRush(applicationContext: String, dataStoreUtils: String, bitmap: String?): RemoteResult<ApiResponse<AudioAttributesImplApi21Parcelizer>> {
    val response = louderService.registerRewardRush(applicationContext, dataStoreUtils, bitmap)
    // As in fetchRedemption, the ApiResponse envelope is returned whole inside RemoteResult and
    // its error field is not checked here.
    return response.toResult()
  }
  
  /**
   * This wraps confirmPhoneNumber and yields ApiResult<CheckBoxPreference>.
   */
  suspend fun fetchPoints(version: String, sticker: String, language: String, type: String, key: String, description: String): ApiResult<CheckBoxPreference> {
    // Six Strings go to confirmPhoneNumber positionally.
    val response = louderService.confirmPhoneNumber(version, sticker, language, type, key, description)
    // The handleResponse overload is picked from the service's declared return type, as in every
    // handleResponse call here.
    return handleResponse(response)
  }
  
    /**
     * s may be null and ends up as the service's second argument.
     */
    suspend fun write(s: String?, s1: String): ApiResult<Prize> {
        // The service takes the two values in reverse order.
        return handleResponse(louderService.getGiftCard(s1, s))
    }

    /**
     * s1 and s2 may be null and are forwarded without a check.
     */
    suspend fun getArchivedRedemptions(
        s: String,
        s1: String?,
        s2: String?
    ): ApiResult<MutableList<TwoStatePreference>> {
        // This result comes back as a ApiResult rather than an
        // ApiResult.
        return handleResponse(louderService.getArchivedRedemptions(s, s1, s2))
    }

    /**
     * Single-argument pass-through.
     */
    suspend fun getNeededTermsOfUseAgreements(s: String): ApiResult<RequirementResponse> {
        // Returns RequirementResponse as declared by the service.
        return handleResponse(louderService.getNeededTermsOfUseAgreements(s))
    }

    /**
     * The no-argument fetchWebContent and RemoteActionCompatParcelizer make this same request, so
     * three methods return the same Release call.
     */
    suspend fun latestTermsOfUseVersion(): ApiResult<Release> {
        // No arguments are sent.
        return handleResponse(louderService.fetchLatestTermsOfUseVersion())
    }

    /**
     * Same request and same conversion as latestTermsOfUseVersion.
     */
    suspend fun RemoteActionCompatParcelizer(): ApiResult<Release> =
        handleResponse(louderService.fetchLatestTermsOfUseVersion())
    /**
     * Four Strings go to messagesService.getMessage in the order given.
     */
    suspend fun loadFiltered(
        gameId: String, userId: String, token: String, location: String
    ): ApiResult<Message> =
        handleResponse(messagesService.getMessage(gameId, userId, token, location))


    /**
     * Returns the unclaimed list; the three-String write below calls getClaimedGiftCards with the
     * same argument shape.
     */
    suspend fun getUnclaimedGiftCards(
        productResourceSpec: String, userId: String, gameId: String
    ): ApiResult<List<UnclaimedGiftCard>> =
        handleResponse(louderService.getUnclaimedGiftCards(productResourceSpec, userId, gameId))


    /**
     * This three-String write calls getClaimedGiftCards, while getClaimedGiftCards(game_id) calls
     * skipInitialRedemption.
     */
    suspend fun write(
        productResourceSpec: String, userId: String, gameId: String
    ): ApiResult<List<ClaimedGiftCard>> =
        handleResponse(louderService.getClaimedGiftCards(productResourceSpec, userId, gameId))

    /**
     * details and consumerDeviceInfo are sent only by this method, not by completeMessage.
     */
    suspend fun registerPushNotifications(
        productResourceSpec: String, userId: String, gameId: String, location: String, type: String, details: Boolean,
        consumerDeviceInfo: ConsumerDeviceInfo,
    ): ApiResult<PreferenceDialogFragmentCompat> {
        // Seven arguments are passed positionally, so their order must match the service
        // declaration.
        return handleResponse(
            messagesService.registerPushNotifications(productResourceSpec, userId, gameId, location, type, details, consumerDeviceInfo)
        )
    }

    /**
     * Shorter form of the call above; it goes through messagesService.completeMessage and sends no details
     * flag or device info.
     */
    suspend fun completeMessage(
        productResourceSpec: String, userId: String, gameId: String, location: String, type: String
    ): ApiResult<PreferenceDialogFragmentCompat> =
        handleResponse(messagesService.completeMessage(productResourceSpec, userId, gameId, location, type))

    /**
     * The Int index is what separates this read overload from the others.
     */
    suspend fun read(
        index: Int
    ): ApiResult<PreferenceDialogFragmentCompat> = handleResponse(messagesService.optOutCategory(index))

    /**
     * The only call here served by engageService.
     */
    suspend fun write(): ApiResult<List<Series>> = handleResponse(engageService.getBattleSeries())

    // ── Offer challenges and battles, and the two response converters ──



    /** The current contest of the type given ("get_hourly": the hourly prize) for the member. */
    suspend fun getContest(auth: String, offerType: String, playerId: String, memberId: String): ApiResult<Contest> =
        handleResponse(louderService.getContest(auth, offerType, playerId, memberId))

    /**
     * The Response is converted by toResult alone, so a null body becomes RemoteResult.Empty and
     * an HTTP failure is logged and becomes RemoteResult.Error carrying the response message.
     */
    suspend fun loadByKey(key: String, secondaryKey: String): RemoteResult<PlayerBattle> {
        return engageService.postPlayerBattle(key, secondaryKey).toResult()
    }

    /**
     * groupName is passed as the only argument; a successful empty list stays Success with an
     * empty list, and only a null body gives Empty.
     */
    suspend fun loadGroup(groupName: String): RemoteResult<List<PlayerEntry>> {
        return engageService.getBattlePlayerEntries(groupName).toResult()
    }

    /**
     * The named argument battleId makes the value land in that parameter even if the service's
     * parameter order changes.
     */
    suspend fun loadListPreference(listName: String): RemoteResult<ListPreference> {
        return engageService.getBattleLeaderboard(battleId = listName).toResult()
    }

    /**
     * Calls getBattles with no arguments.
     */
    suspend fun loadCurrentList(): RemoteResult<List<BattleSeriesEntry>> {
        return engageService.getBattles().toResult()
    }

    /**
     * Calls getBattleWinners with no arguments.
     */
    suspend fun loadDefaultList(): RemoteResult<List<PlayerEntry>> {
        return engageService.getBattleWinners().toResult()
    }

    /**
     * Named arguments send userUid as provider and map as headers.
     */
    suspend fun loadWithHeaders(
        userUid: String,
        map: Map<String, String>
    ): ApiResult<PreferenceDialogFragmentCompat> {
        // The header map is passed as is; this method adds or removes no entries.
        return handleResponse(postbackService.reportSurveyCompletion(provider = userUid, headers = map))
    }

    // ── Device login, rewards, redemptions, phone numbers and points: ApiService's endpoints,
    // which louderService carries (LouderService extends ApiService on the same base URL) ──

    /** The TLC credits (TileRewardViewModel's queue-item request). */
    suspend fun getTlcCredits(jwt: String, playerId: String, memberId: String, sessionId: String): ApiResult<model.CreditsResponse> =
        handleResponse(louderService.getTlcCredits(jwt, playerId, memberId, sessionId))

    /**
     * The Long value is the third argument and attributes the fourth.
     */
    suspend fun loadWithBase(
        first: String,
        second: String,
        value: Long,
        attributes: AudioAttributesImplBaseParcelizer,
    ): ApiResult<DataEnvelope<MemberResponse>> {
        // loginByDeviceId returns an envelope, which reaches the caller as
        // DataEnvelope<MemberResponse>.
        val deferredData = louderService.loginByDeviceId(
            first,
            second,
            value,
            attributes,
        )
        // The handleResponse overload depends on loginByDeviceId's declared return type.
        return handleResponse(deferredData)
    }

    /**
     * This four-String write calls getRedemption; the six-argument a calls a getRedemption with a
     * request body and a Long.
     */
    suspend fun write(
        first: String,
        second: String,
        third: String,
        fourth: String,
    ): ApiResult<DataEnvelope<TwoStatePreference>> {
        // The strings are forwarded in the order given.
        val deferredData = louderService.getRedemption(
            first,
            second,
            third,
            fourth,
        )
        // Result is DataEnvelope<TwoStatePreference>.
        return handleResponse(deferredData)
    }

    // The next three are joined by their argument types to the endpoints of the same shape that no
    // other call here makes; which endpoint each one meant is a guess. getReferralDashboard's
    // endpoint is declared from its call.
    suspend fun getClaimedGiftCards(game_id: String): ApiResult<ActionResponse> = handleResponse(this.louderService.skipInitialRedemption(game_id))

    /**
     * Calls onboardingAction with two arguments; loadDetail with three Strings calls it with
     * three.
     */
    suspend fun getDailyPointsByType(response: String, point: String): ApiResult<OnboardingActionResponse> = handleResponse(this.louderService.onboardingAction(response, point))

    /**
     * Calls louderService.getDailyPointsByType, with `throw` as the second argument.
     */
    suspend fun getRedemption(authMethod: String, `throw`: String, originator: String): ApiResult<DailyPointsByType> = handleResponse(this.louderService.getDailyPointsByType(authMethod, `throw`, originator))

    /**
     * Result typed as Any; callers must cast it.
     */
    suspend fun getReferralDashboard(message: String, source_url: String, json: String, source: String): ApiResult<Any> = handleResponse(this.louderService.getReferralDashboard(message, source_url, json, source))

    // ── Content, offers and apps ──


    /**
     * All eleven arguments go to louderService.createReward unchanged and in this order, so
     * reordering parameters changes what the remote call receives. areaCode, apiKeyV3 and
     * timestamp are primitives and cannot be null.
     */
    suspend fun loadLong(
        apiKey: String,
        videoId: String,
        quality: String,
        areaCode: Int,
        authToken: String,
        language: String,
        isSecure: String,
        clientId: String,
        apiKeyV3: Boolean,
        articleId: String,
        timestamp: Long
    ): ApiResult<MultiSelectListPreferenceDialogFragmentCompat> = handleResponse(louderService.createReward(apiKey, videoId, quality, areaCode, authToken, language, isSecure, clientId, apiKeyV3, articleId, timestamp))

    /** Тонкая обёртка над [LouderService.getRuntimeConfig]. */
    suspend fun loadSingleUrl(URL: String): ApiResult<model.AppConfig> =
        handleResponse(
            this.louderService.getRuntimeConfig(
                programId = URL,
            )
        )

    /** Тонкая обёртка над [LouderService.cheer]. */
    suspend fun loadByTokens(userTokens: String, tokenSecond: String): ApiResult<ActionResponse> =
        handleResponse(
            this.louderService.cheer(
                playerId = userTokens,
                recruitId = tokenSecond,
            )
        )
    
  /**
   * fetchGiftCards converts through toResult; fetchReward, fetchDailyPoints, fetchPoints and
   * fetchArchive use the same fragment but handleResponse.
   */
  suspend fun fetchGiftCards(bu: String?, integrateStubs: Boolean?, cash: String?, ssekm: String?): RemoteResult<ApiResponse<MutableList<model.TermsOfUseAgreement>>> {
    // A null bu is replaced by an empty String before the call; integrateStubs, cash and ssekm may
    // be null and are passed on unchanged.
    val response = louderService.getRequiredAgreements(bu.orEmpty(), integrateStubs, cash, ssekm)
    // The ApiResponse envelope is kept whole, so an error inside it does not turn into
    // RemoteResult.Error.
    return response.toResult()
  }
  
  /**
   * Three Strings go to getRewardRushStatus in the order given.
   */
  suspend fun fetchReward(the: String, status: String, image: String): ApiResult<DataEnvelope<app.RrStatusInfo>> {
    // Returns the envelope as DataEnvelope<app.RrStatusInfo>.
    val response = louderService.getRewardRushStatus(the, status, image)
    return handleResponse(response)
  }
  
  /**
   * l is the only primitive argument here; every String is passed through as given.
   */
  suspend fun fetchDailyPoints(id: String, campaignId: String, api: String, offerCode: String, content: String, display: String, l: Long): ApiResult<PhoneVerificationResult> {
    // The Long is passed last, after the six Strings.
    val response = louderService.addPhoneNumber(id, campaignId, api, offerCode, content, display, l)
    // Result is a PhoneVerificationResult.
    return handleResponse(response)
  }
  
  /**
   * Result typed as Any.
   */
  suspend fun fetchArchive(language: String, level: String, genre: String, difficulty: String, appVersion: String): ApiResult<Any> {
    // appVersion goes to the named deviceTimeHeader parameter, and the other four are positional.
    val response = louderService.trackAppUsage(language, level, genre, difficulty, deviceTimeHeader = appVersion)
    return handleResponse(response)
  }

    // ── Calls made through the services' default values ──


    suspend fun read(s: String, s1: String, s2: String, s3: String): ApiResult<LinearLayoutManager> {
        // The service fills the device and program values this call does not pass.
        return handleResponse(louderService.sendVerificationCode(s, s1, s2, s3))
    }

    /**
     * Five Strings go positionally to mergePhoneNumber.
     */
    suspend fun mergePhoneNumber(
        s: String,
        s1: String,
        s2: String,
        s3: String,
        s4: String
    ): ApiResult<MergeResponse> = handleResponse(louderService.mergePhoneNumber(s, s1, s2, s3, s4))

    /**
     * The trailing Long separates this read from the four-String read just above.
     */
    suspend fun read(
        s: String,
        s1: String,
        s2: String,
        l: Long
    ): ApiResult<DataEnvelope<RedemptionResponse>> {
        // The Long is the fourth argument to createRedemption.
        return handleResponse(louderService.createRedemption(s, s1, s2, l))
    }

    /**
     * The RedemptionRequest sits fourth and the Long last, so the argument order is mixed.
     */
    suspend fun a(
        s: String,
        s1: String,
        s2: String,
        request: RedemptionRequest,
        s3: String,
        l: Long
    ): ApiResult<RedemptionResponse> {
        // Unlike the four-String write, this getRedemption result is not wrapped in DataEnvelope.
        return handleResponse(louderService.getRedemption(s, s1, s2, request, s3, l))
    }

    /**
     * Makes the same agreeToTermsOfUse call as loadWithLambda.
     */
    suspend fun write(
        s: String,
        s1: String,
        s2: String,
        uzlg: TermsOfUseAgreementData
    ): ApiResult<ActionResponse> = handleResponse(louderService.agreeToTermsOfUse(s, s1, s2, uzlg))

    /**
     * Three Strings forwarded; the result type is the one getDailyPointsHistory declares.
     */
    suspend fun getDailyPointsHistory(
        s: String,
        s1: String,
        s2: String
    ): ApiResult<ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl> = handleResponse(louderService.getDailyPointsHistory(s, s1, s2))

    // ── Onboarding actions, attributions and rewards, through handleResponse ──

    /**
     * The third value fills the service's next slot, advertising_id.
     */
    suspend fun loadDetail(
        productResourceSpec: String, userId: String, gameId: String
    ): ApiResult<OnboardingActionResponse> =
        handleResponse(louderService.onboardingAction(productResourceSpec, userId, gameId))

    /**
     * The service call receives gameId before userId, the reverse of this method's parameter
     * order, so swapping them here changes which value the service treats as each.
     */
    suspend fun write(
        userId: String, gameId: String, listDetailFragment: AbstractListDetailFragment
    ): ApiResult<AttributionsResponse> =
        handleResponse(
            louderService.getAttributions(
                gameId,
                userId,
                listDetailFragment
            )
        )


    /**
     * key is passed before userId, the reverse of this method's parameter order; loadByTokens
     * calls the same cheer endpoint with named arguments.
     */
    suspend fun loadByUserKey(
        userId: String, key: String
    ): ApiResult<ActionResponse> = handleResponse(louderService.cheer(key, userId))

    /**
     * Skips handleResponse and calls toPurchaseCallback directly, so getReward must return a
     * Response around an ApiResponse.
     */
    suspend fun loadDetail(
        rewardId: String,
        challengeId: String,
        os: String,
        name: String
    ): ApiResult<Any> {
        // Example: an HTTP 200 whose envelope error is 0 yields Success(data), while an envelope
        // error of 5 yields Error(5) with a mapped message.
        return louderService.getReward(rewardId, challengeId, os, name).toPurchaseCallback()
    }

    /**
     * The spotlight offer, the only engageService call with this result; the device id in its
     * path is this device's.
     */
    suspend fun loadWithParams(
        userUid: String,
        key: String,
        userId: String
    ): ApiResult<EditTextPreference> {
        // Named arguments map userUid to authorization, key to playerId and userId to memberId.
        return engageService.getSpotlight(authorization = userUid, playerId = key, memberId = userId)
            .toPurchaseCallback()
    }

    /**
     * Keeps HTTP success and body presence apart, giving three outcomes: Success for a 2xx with a
     * body, Empty for a 2xx without one, Error otherwise.
     */
    private fun <T> Response<T>.toResult(): RemoteResult<T> {
        // isSuccessful covers only 2xx codes; a 3xx that reaches this point counts as failure.
        return if (isSuccessful) {
            // A body that parses to null, for example a 204, falls through to Empty.
            this.body()?.let { value ->
                RemoteResult.Success(value)
            } ?: kotlin.run {
                // Empty carries null, never a partial value.
                RemoteResult.Empty(null)
            }
        } else {
            // Logs the request URL and the HTTP message before returning, so every failed call
            // leaves a log line.
            AppLogger.error(
                this@ApiRepository, "Error Remote Call Url: ${this.raw().request.url} Message: ${message()}"
            )
            // Error holds only the HTTP message text; the status code is dropped here, and
            // handleResponse for plain Responses adds it back.
            RemoteResult.Error(message())
        }
    }

    // Error codes below 1000 get a mapped message, higher codes keep the default one.
    private fun <T> Response<ApiResponse<T>>.toPurchaseCallback(): ApiResult<T> {
        // Checks two layers: the HTTP status first, then the error field of the ApiResponse body.
        return if (isSuccessful) {
            // A successful response with no body falls through to Empty(null).
            this.body()?.let {
                // Only a non-zero error enters the error branch; 0 falls through to Success.
                it.takeIf { it.error != 0 }?.let { response ->
                    if (response.error < 1000) {
                        // Any code below 1000, negative ones included, gets the text from
                        // ErrorMessages.forCode; for example, error 42 gives Error(42,
                        // forCode(42)).
                        ApiResult.Error(
                            response.error,
                            message = ErrorMessages.forCode(response.error)
                        )
                    } else {
                        // A code of 1000 or more, such as 1204, gives Error(1204) with no message.
                        ApiResult.Error(response.error)
                    }
                } ?: kotlin.run {
                    // Returns the envelope's data unchanged.
                    ApiResult.Success(it.data)
                }
            } ?: kotlin.run {
                // The only path that yields Empty: HTTP success with a null body.
                ApiResult.Empty(null)
            }

        } else {
            // Logged the same way as in toResult.
            AppLogger.error(
                this@ApiRepository, "Error Remote Call Url: ${this.raw().request.url} Message: ${message()}"
            )
            // The returned Error carries code(), while the log line above uses message().
            ApiResult.Error(this.code())
        }
    }

    // The other calls above reach the same two conversions through handleResponse, whichever way
    // their service returns the response: a Response around an ApiResponse, a bare Response, or
    // the ApiResponse itself.
    @JvmName("handleEnvelopedResponse")
    private fun <T> handleResponse(response: Response<ApiResponse<T>>): ApiResult<T> = response.toPurchaseCallback()

    /**
     * For a plain Response; Response<ApiResponse<T>> and Response<T> erase to the same JVM
     * signature, and the JvmName on the other overload is what lets both exist. For an enveloped
     * response Kotlin picks that more specific overload.
     */
    private fun <T> handleResponse(response: Response<T>): ApiResult<T> =
        when (val result = response.toResult()) {
            is RemoteResult.Success -> ApiResult.Success(result.data)
            is RemoteResult.Empty -> ApiResult.Empty(null)
            is RemoteResult.Error -> ApiResult.Error(response.code(), result.message)
        }

    /**
     * Used when the service returns the envelope itself: with no HTTP status to check, a non-zero
     * error becomes Error with no mapped message, unlike toPurchaseCallback, which maps codes
     * below 1000.
     */
    private fun <T> handleResponse(response: ApiResponse<T>): ApiResult<T> =
        if (response.error != 0) ApiResult.Error(response.error) else ApiResult.Success(response.data)

    /**
     * Returns the value unchanged, for services that already give an ApiResult.
     */
    private fun <T> handleResponse(response: ApiResult<T>): ApiResult<T> = response

    // ── The install redirect's calls (o.RedirectApi, as o.InstallRedirectController names them) ──

    override suspend fun sendRedirectCallback(offerId: String, body: ReportCallback) = getPodCastCastCategories(offerId, body)

    /**
     * The result type is inferred from whichever handleResponse overload matches trackBlacklist's
     * return type.
     */
    override suspend fun trackBlacklist(offerId: String, reason: String) = handleResponse(engageService.trackBlacklist(offerId, reason))

    /**
     * A null authorization or installSource becomes an empty String, and the arguments fill
     * readWithOptions as query, videoId, channelId, quality, style, flag and options in that
     * order.
     */
    override suspend fun submitReceive(authorization: String?, playerId: String, memberId: String, offerId: String, clickId: String, developer: Boolean, installSource: String?) =
        readWithOptions(authorization.orEmpty(), playerId, memberId, offerId, clickId, developer, installSource.orEmpty())

    // ── The usage step claim (core.RewardRepository, as core.AppUsageTracker.claimSteps names it) ──

    override suspend fun claimStep(token: String?, playerId: String, memberId: String, request: core.ClaimRequest) =
        engageService.getUnlimitedOfferChallenges(token.orEmpty(), playerId, memberId, request)
}
