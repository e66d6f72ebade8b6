package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.ArrayList
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.ResponseBody
import app.ApiResponse
import app.SurveyApi as IMSurveyFragment
import app.TrackApi as PreviewOfferFragment
import common.AppLogger as RemoteLogger
import o.ApiResult
import o.ApiResult as PurchaseHandlerPurchaseValidationCallback
import o.ApiResult as RequestOutcome
import o.ApiResult as RequestResult
import o.ApiResult as onReceive
import o.RemoteResult
import o.RemoteResult as ServiceResult
import retrofit2.Response as CompletableDeferreddefault
import model.StatusResponse as AppsResponse
import model.StatusResponse as BasicResponse
import model.StatusResponse as ReadData
import o.App as ViewModelStore
import o.BattleResult as BattlePlayerEntry
import o.BattleSeriesEntry as OfferChallenge
import o.BonusAward as GameItem
import o.ChallengeSeries as NavHostFragment
import o.ClickTrackingRequest as PodcastCategoryRequest
import o.EditTextPreference as WriteData
import o.InAppPurchaseChallenge as MultiSelectListPreference
import o.InstalledAppsResponse as OptionsResponse
import o.ManualCompleteBonusResponse as FieldsData
import o.OfferChallengeResponse as NamedData
import o.PurchaseChallengeResponse as EntryData
import o.TestViewResponse as KeyedReadData

/**
 * The repository. Each method forwards a request to one of the injected API services and turns
 * the service's response into a result (ApiResult or RemoteResult), so callers never handle the
 * raw response.
 */
class ViewModelProvider @Inject constructor(
    private val webViewFragment: WebViewFragment,
    private val moreAppsFragment: MoreAppsFragment,
    private val previewOfferFragment: PreviewOfferFragment,
    private val yourGamesFragment: YourGamesFragment,
    private val offerFragment: OfferFragment,
    private val morePointsFragment: MorePointsFragment,
    private val imSurveyFragment: IMSurveyFragment,
) {

    // ── Calls that return RequestResult / RequestOutcome, and the posted result ──


    /**
     * Every method passes its arguments on in the order it received them, nulls included.
     */
    suspend fun loadStyle(
        first: String?,
        second: String?,
        third: String?,
    ): RequestResult<ProviderState> {
        val deferredData =
            webViewFragment.fetchState(
                first,
                second,
                third,
            )
        return handleResponse(deferredData)
    }

    suspend fun loadWithValue(
        first: String?,
        second: String?,
        third: String?,
        fourth: String?,
        value: Long,
        listener: RequestListener?,
    ): RequestResult<ListPreferenceDialogFragmentCompat> {
        val deferredData =
            webViewFragment.fetchWithValue(
                first,
                second,
                third,
                fourth,
                value,
                listener,
            )
        return handleResponse(deferredData)
    }

    suspend fun loadWithLambda(
        first: String?,
        second: String?,
        third: String?,
        listener: RequestListener?,
    ): RequestResult<ProviderState> {
        val deferredData = webViewFragment.read(
            first,
            second,
            third,
            listener,
        )
        return handleResponse(deferredData)
    }

    suspend fun loadWithBase(
        first: String?,
        second: String?,
        value: Long,
        attributes: AudioAttributesImplBaseParcelizer?,
    ): RequestOutcome<ProviderState> {
        val deferredData = webViewFragment.fetchWithBase(
            first,
            second,
            value,
            attributes,
        )
        // This method returns RequestOutcome rather than RequestResult, so it goes through
        // unwrapOutcome.
        return handleResponse(deferredData)
    }

    suspend fun loadWithFlag(
        first: String?,
        second: String?,
        third: String?,
        fourth: String?,
        flag: Boolean,
    ): RequestOutcome<Any> {
        val deferredData = webViewFragment.fetchWithFlag(
            first,
            second,
            third,
            fourth,
            flag,
        )
        return handleResponse(deferredData)
    }

    suspend fun write(
        first: String?,
        second: String?,
        third: String?,
        fourth: String?,
    ): RequestOutcome<TwoStatePreference> {
        val deferredData = webViewFragment.submit(
            first,
            second,
            third,
            fourth,
        )
        return handleResponse(deferredData)
    }

    suspend fun write(
        index: Int,
        first: String?,
        secondIndex: Int,
        second: String?,
    ): RequestResult<List<ProfileInstallerInitializer>> {
        // index and secondIndex are both Int, so swapping them would still compile. Keep them in
        // the same order as the source's parameters.
        val deferredData = webViewFragment.write(
            index,
            first,
            secondIndex,
            second,
        )
        return handleResponse(deferredData)
    }

    suspend fun loadByMedia(
        first: String?,
        second: String?,
        third: String?,
    ): RequestResult<ItemDetails> {
        // This calls the three-argument write on the source, not the four-argument one used by
        // write above.
        val deferredData = webViewFragment.write(
            first,
            second,
            third,
        )
        return handleResponse(deferredData)
    }

    suspend fun read(
        first: String?,
        second: String?,
        third: String?,
    ): RequestResult<StatusDetails> {
        val deferredData = webViewFragment.query(
            first,
            second,
            third,
        )
        return handleResponse(deferredData)
    }

    /**
     * Starts with no value, so observers get nothing until postResult is first called.
     */
    private val result = MutableLiveData<ProviderState>()

    /**
     * Callers get this as LiveData, so they can observe it but not change it; postResult is the
     * only place in this class that sets it.
     */
    fun liveResult(): LiveData<ProviderState> = result

    fun postResult(value: ProviderState) {
        // LiveData.setValue must run on the main thread, and it notifies active observers before
        // it returns.
        result.value = value
    }

    // ── Rewards, redemptions, campaigns and preview offers ──


    suspend fun getReward(accountManagerCallback: String, volleyCallback: Int): ApiResult<RewardResponse> = handleResponse(this.webViewFragment.getReward(accountManagerCallback, volleyCallback))

    /**
     * The two Strings pass by position, and swapping them would still compile, so their order must
     * match the service's.
     */
    suspend fun saveRedemption(parcelableArray: String, volleyError: String, request: Double): ApiResult<PreferenceDialogFragmentCompat> = handleResponse(this.webViewFragment.saveRedemption(parcelableArray, volleyError, request))

    suspend fun getClaimedGiftCards(game_id: String): ApiResult<PreferenceDialogFragmentCompat> = handleResponse(this.webViewFragment.getClaimedGiftCards(game_id))

    suspend fun getDailyPointsByType(response: String, point: String): ApiResult<Preference> = handleResponse(this.webViewFragment.getDailyPointsByType(response, point))

    suspend fun getCampaignOperationRequired(message: String, lifecycleScope: String): ApiResult<BasicResponse> = handleResponse(this.moreAppsFragment.trackImpression(message, lifecycleScope))

    suspend fun getPodCastCastCategories(deviceId: String, auth_key: PodcastCategoryRequest): ApiResult<PreferenceDialogFragmentCompat> = handleResponse(this.moreAppsFragment.trackOfferClick(deviceId, auth_key))

    /**
     * All eleven arguments pass by position in declaration order. Swapping any of the Strings or
     * the three trailing Booleans would still compile, so the order must keep matching the
     * service's parameter list.
     */
    suspend fun getCastCommandDeviceLiveData(live: String, consent: String, mRelation: String, status: String, json: String, pending: String, intentOperation: Int, callback: String, originator: Boolean, dispatcher: Boolean, coroutineStart: Boolean): ApiResult<EditTextPreferenceDialogFragmentCompat> = handleResponse(this.moreAppsFragment.getOffers(live, consent, mRelation, status, json, pending, intentOperation, callback, originator, dispatcher, coroutineStart))

    /**
     * Callers get ApiResult<ResponseBody>, not a typed model, so any decoding of the body happens
     * after this returns.
     */
    suspend fun getPreviewOffers(mRelation: String, json: String, register: String, account_id: String, originator: String, grant: AudioAttributesImpl): ApiResult<ResponseBody> = handleResponse(this.previewOfferFragment.getPreviewOffers(mRelation, json, register, account_id, originator, grant))

    /**
     * This goes to webViewFragment, the same service as getReward and getClaimedGiftCards.
     */
    suspend fun getRedemption(authMethod: String, `throw`: String, originator: String): ApiResult<RedemptionResponse> = handleResponse(this.webViewFragment.getRedemption(authMethod, `throw`, originator))

    suspend fun getReferralDashboard(message: String, source_url: String, json: String, source: String): ApiResult<DataWrapper<Any>> = handleResponse(this.webViewFragment.getReferralDashboard(message, source_url, json, source))

    // ── Content, offers and apps ──


    /**
     * Implements ContentRepository. The nullable flag is passed on to fetchWithAttributes with no
     * check here.
     */
    suspend fun read(
        apiKey: String,
        language: String,
        videoId: String,
        flag: AudioAttributesImplBase?
    ): ApiResult<DialogPreference> = handleResponse(moreAppsFragment.getUnlimitedOfferChallenges(apiKey, language, videoId, flag))

    suspend fun loadOffer(
        apiKey: String?,
        language: String?,
        channelId: String?
    ): ApiResult<OfferResponse> = handleResponse(offerFragment.read(apiKey, language, channelId))

    suspend fun loadPair(apiKey: String, areaCode: String): ApiResult<AppsResponse> =
        handleResponse(moreAppsFragment.setPostback(apiKey, areaCode))

    suspend fun loadSingle(base: String): ApiResult<NavHostFragment> =
        handleResponse(moreAppsFragment.getChallengeSeries(base))

    suspend fun loadTriple(
        apiKey: String?,
        videoId: String?,
        first: String?
    ): ApiResult<ArrayList<ViewModelProviderFactory>> = handleResponse(webViewFragment.fetchList(apiKey, videoId, first))

    /**
     * Makes the same moreAppsFragment.fetchPair call as loadPair. videoId fills the slot that
     * loadPair gives to areaCode.
     */
    suspend fun loadKeyed(
        apiKey: String,
        videoId: String
    ): ApiResult<AppsResponse> = handleResponse(moreAppsFragment.setPostback(apiKey, videoId))

    suspend fun loadDescribed(
        url: String,
        qualifier: String,
        filePath: String,
        methodName: String
    ): ApiResult<AppsResponse> = handleResponse(moreAppsFragment.uninstallApp(url, qualifier, filePath, methodName))

    /**
     * Uses the three-argument read overload on moreAppsFragment. loadDescribed and loadWithStore
     * reach its four- and five-argument overloads, chosen by argument count and types.
     */
    suspend fun loadCustomAction(apiKey: String, style: String, code: String): ApiResult<SeekBarPreference> =
        handleResponse(moreAppsFragment.getTodayActions(apiKey, style, code))

    /**
     * All eleven arguments go to webViewFragment.read unchanged and in this order, so reordering
     * parameters changes what the remote call receives. areaCode, apiKeyV3 and timestamp are
     * primitives and cannot be null.
     */
    suspend fun loadLong(
        apiKey: String?,
        videoId: String?,
        quality: String?,
        areaCode: Int,
        authToken: String?,
        language: String?,
        isSecure: String?,
        clientId: String?,
        apiKeyV3: Boolean,
        articleId: String?,
        timestamp: Long
    ): ApiResult<MultiSelectListPreferenceDialogFragmentCompat> = handleResponse(webViewFragment.read(apiKey, videoId, quality, areaCode, authToken, language, isSecure, clientId, apiKeyV3, articleId, timestamp))

    suspend fun loadWithStore(
        apiKey: String,
        videoId: String,
        channelId: String,
        quality: String,
        store: ViewModelStore?
    ): ApiResult<ViewModelStore> = handleResponse(moreAppsFragment.getInstalledApp(apiKey, videoId, channelId, quality, store))

    /**
     * flag is a non-null Boolean, unlike the other parameters, so callers must always supply it.
     */
    suspend fun readWithOptions(
        query: String,
        videoId: String,
        channelId: String,
        quality: String,
        style: String,
        flag: Boolean,
        options: String
    ): ApiResult<OptionsResponse> = handleResponse(moreAppsFragment.getInstalledApps(query, videoId, channelId, quality, style, flag, options))

    // ── Web content and the more-apps service ──


    // ── Web content fetching ────────────────────────────────────────────────

    suspend fun fetchWebContent(): ApiResult<WebContent> = handleResponse(
        webViewFragment.getReward()
    )

    // ── Calls forwarded to the more-apps service ────────────────────────────

    suspend fun write(first: String): ApiResult<WriteData> = handleResponse(
        moreAppsFragment.getOffer(first)
    )

    suspend fun read(first: String): ApiResult<KeyedReadData> = handleResponse(
        moreAppsFragment.testView(first)
    )

    /**
     * The no-argument read forwards to fetchAll, not to the service's own read. That one is
     * reached through readMoreApps below, so swapping them changes which data comes back.
     */
    suspend fun read(): ApiResult<ReadData> = handleResponse(
        moreAppsFragment.backdateInstalls()
    )

    suspend fun readMoreApps(): ApiResult<ReadData> = handleResponse(
        moreAppsFragment.reset()
    )

    suspend fun read(flag: Boolean): ApiResult<ReadData> = handleResponse(
        moreAppsFragment.createChallengeGroup(flag)
    )

    /**
     * This write overload forwards to fetchPair, not to a write call. The three-string write on
     * the service is reached through writeValues.
     */
    suspend fun write(
        first: String,
        second: String,
        flag: Boolean
    ): ApiResult<MultiSelectListPreference> = handleResponse(
        moreAppsFragment.createInAppPurchaseChallenge(first, second, flag)
    )

    suspend fun writeValues(
        first: String,
        second: String,
        third: String
    ): ApiResult<EntryData> = handleResponse(
        moreAppsFragment.getUnlimitedOfferChallenges(first, second, third)
    )

    suspend fun fetchByFields(
        first: String,
        second: String,
        third: String,
        fourth: String,
        fifth: String
    ): ApiResult<FieldsData> = handleResponse(
        moreAppsFragment.manualCompleteBonus(first, second, third, fourth, fifth)
    )

    /**
     * All six arguments, including a null count or flag, pass through unchanged and in the same
     * order. No defaulting happens here.
     */
    suspend fun fetchFiltered(
        first: String,
        second: String,
        third: String,
        count: Int?,
        fourth: String?,
        flag: Boolean?
    ): ApiResult<NamedData> = handleResponse(
        moreAppsFragment.getOfferChallenges(first, second, third, count, fourth, flag)
    )

    suspend fun fetchByNames(
        first: String,
        second: String,
        third: String
    ): ApiResult<NamedData> = handleResponse(
        moreAppsFragment.getNewOfferChallenges(first, second, third)
    )

    // ── Messages, games, web content and surveys ──


    /** Тонкая обёртка над [YourGamesFragment.getMessages]; `loadMessages` не передаётся. */
    suspend fun loadMessages(
        userTokens: String,
        tokenSecond: String,
        loadMessages: String?,
    ): ApiResult<DropDownPreference> =
        handleResponse(
            this.yourGamesFragment.getMessages(
                authorization = userTokens,
                playerId = tokenSecond,
            )
        )

    /** Тонкая обёртка над [YourGamesFragment.viewMessage]. */
    suspend fun loadMessagesPage(
        userTokens: String,
        tokenSecond: String,
        loadMessages: String,
        mailIds: String,
    ): ApiResult<DropDownPreference> =
        handleResponse(
            this.yourGamesFragment.viewMessage(
                authorization = userTokens,
                playerId = tokenSecond,
                memberId = loadMessages,
                id = mailIds,
            )
        )

    /** Тонкая обёртка над [YourGamesFragment.getAvailableBonuses]. */
    suspend fun fetchGamesPage(
        userTokens: String,
        tokenSecond: String,
        url: String,
        isTesting: Int,
    ): ApiResult<List<GameItem>> =
        handleResponse(
            this.yourGamesFragment.getAvailableBonuses(
                authorization = userTokens,
                playerId = tokenSecond,
                memberId = url,
                page = isTesting,
            )
        )

    /** Тонкая обёртка над [WebViewFragment.write]. */
    suspend fun loadSingleUrl(URL: String): ApiResult<AudioAttributesCompatParcelizer> =
        handleResponse(
            this.webViewFragment.write(
                URL = URL,
            )
        )

    /** Тонкая обёртка над [WebViewFragment.getWebContent]. */
    suspend fun fetchWebContent(
        url: String,
        userTokens: String,
        tokenSecond: String,
        isTesting: Int?,
    ): ApiResult<AudioAttributesImplApi21> =
        handleResponse(
            this.webViewFragment.getWebContent(
                url = url,
                userTokens = userTokens,
                tokenSecond = tokenSecond,
                isTesting = isTesting,
            )
        )

    /** Тонкая обёртка над [MorePointsFragment.write]. */
    suspend fun readMulti(
        fundingGoal: String,
        shortUrl: String,
        userTokens: String,
        tokenSecond: String,
        position: String,
    ): ApiResult<PreferenceDialogFragmentCompat> =
        handleResponse(
            this.morePointsFragment.write(
                fundingGoal = fundingGoal,
                shortUrl = shortUrl,
                userTokens = userTokens,
                tokenSecond = tokenSecond,
                position = position,
            )
        )

    /** Тонкая обёртка над [WebViewFragment.write]. */
    suspend fun write(
        url: String,
        position: String,
        isTesting: Boolean?,
    ): ApiResult<PreferenceDialogFragmentCompat> =
        handleResponse(
            this.webViewFragment.write(
                url = url,
                position = position,
                isTesting = isTesting,
            )
        )

    /** Тонкая обёртка над [WebViewFragment.getByKey]. */
    suspend fun loadByTokens(userTokens: String, tokenSecond: String): ApiResult<PreferenceDialogFragmentCompat> =
        handleResponse(
            this.webViewFragment.getByKey(
                userTokens = userTokens,
                tokenSecond = tokenSecond,
            )
        )
    
    /** Тонкая обёртка над [IMSurveyFragment.getSurvey]. */
    suspend fun loadSurveyFiltered(
        url: String,
        headerList: String,
        userTokens: String,
        tokenSecond: String,
    ): ApiResult<SurveyData> =
        handleResponse(
            this.imSurveyFragment.getSurvey(
                url = url,
                headerList = headerList,
                userTokens = userTokens,
                tokenSecond = tokenSecond,
            )
        )

    /** Тонкая обёртка над [IMSurveyFragment.getSurveyBody]. */
    suspend fun loadSurvey(
        url: String,
        headerList: String,
        userTokens: String,
        tokenSecond: String,
    ): ApiResult<ResponseBody> =
        handleResponse(
            this.imSurveyFragment.getSurveyBody(
                url = url,
                headerList = headerList,
                userTokens = userTokens,
                tokenSecond = tokenSecond,
            )
        )

    // ── Surveys, gift cards, redemptions and points, through handleResponse and toResult ──

  
  // The service takes the last two arguments in swapped order.
  suspend fun fetchSurvey(offerCode: String?, surveyId: String?, skipChapter: String?, storyProgress: String?, sessionId: String?): ApiResult<SurveyResult> {
    val response: ApiResponse = imSurveyFragment.getSurvey(offerCode, surveyId, skipChapter, sessionId, storyProgress)
    return handleResponse(response)
  }
  
  /**
   * The result carries the raw OkHttp ResponseBody instead of a parsed model; an OkHttp body holds
   * its connection until it is read or closed, so whoever takes it from the result must do one of
   * those.
   */
  suspend fun fetchAnimated(offerCode: String?, skipRange: String?, skipTag: String?, request: SurveyRequest?): ApiResult<ResponseBody> {
    val response: ApiResponse = imSurveyFragment.sendSurveyRequest(offerCode, skipRange, skipTag, request)
    return handleResponse(response)
  }
  
  suspend fun fetchDetails(t: String?, latitude: String?, language: String?): ApiResult<SurveyDetails> {
    val response: ApiResponse = imSurveyFragment.getSurveyDetails(t, latitude, language)
    return handleResponse(response)
  }
  
  /**
   * These four webViewFragment calls convert through toResult, while fetchDailyPoints,
   * fetchPoints and fetchArchive use the same fragment but handleResponse.
   */
  suspend fun fetchGiftCards(bu: String?, integrateStubs: Boolean?, cash: String?, ssekm: String?): ServiceResult<List<GiftCard>> {
    val response: ApiResponse = webViewFragment.getClaimedGiftCards(bu, integrateStubs, cash, ssekm)
    return response.toResult()
  }
  
  suspend fun fetchRedemption(month: String?, day: String?, request: RedemptionRequest?, hour: String?): ServiceResult<PreferenceCategory> {
    val response: ApiResponse = webViewFragment.saveRedemption(month, day, request, hour)
    return response.toResult()
  }
  
  suspend fun fetchRewardRush(applicationContext: String?, dataStoreUtils: String?, bitmap: String?): ServiceResult<AudioAttributesImplApi21Parcelizer> {
    val response: ApiResponse = webViewFragment.checkRewardRushStatus(applicationContext, dataStoreUtils, bitmap)
    return response.toResult()
  }
  
  suspend fun fetchReward(the: String?, status: String?, image: String?): ServiceResult<AudioAttributesImplApi21Parcelizer> {
    val response: ApiResponse = webViewFragment.getReward(the, status, image)
    return response.toResult()
  }
  
  /**
   * l is the only non-null argument in this class; every String? here is passed through unchecked,
   * nulls included.
   */
  suspend fun fetchDailyPoints(id: String?, campaignId: String?, api: String?, offerCode: String?, content: String?, display: String?, l: Long): ApiResult<GridLayoutManager> {
    val response: ApiResponse = webViewFragment.getDailyPointsByType(id, campaignId, api, offerCode, content, display, l)
    return handleResponse(response)
  }
  
  /**
   * This wraps getRedemption and fetchArchive wraps skipOnboarding; both yield
   * ApiResult<CheckBoxPreference>.
   */
  suspend fun fetchPoints(version: String?, sticker: String?, language: String?, type: String?, key: String?, description: String?): ApiResult<CheckBoxPreference> {
    val response: ApiResponse = webViewFragment.getRedemption(version, sticker, language, type, key, description)
    return handleResponse(response)
  }
  
  suspend fun fetchArchive(language: String?, level: String?, genre: String?, difficulty: String?, appVersion: String?): ApiResult<CheckBoxPreference> {
    val response: ApiResponse = webViewFragment.skipOnboarding(language, level, genre, difficulty, appVersion)
    return handleResponse(response)
  }

    // ── Calls made through the services' default-argument entry points ──


    // Each call hands the caller's continuation straight to the service call;
    // a suspended call returns COROUTINE_SUSPENDED and resumes the caller later.

    suspend fun read(s: String?, s1: String?, s2: String?, s3: String?): ApiResult<getOldListSize> {
        // The continuation is passed on unintercepted, so it must be resumed exactly once. The
        // nulls fill the service parameters this call does not use.
        val response = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            WebViewFragment.IconCompatParcelizer.IconCompatParcelizer(
                webViewFragment, s, s1, s2, s3, null, null, null, 0,
                null, null, null, null, null, null, null, continuation, 32752, null
            )
        }
        // The cast throws ClassCastException if the service completes with anything other than an
        // ApiResponse, null included. Every method below relies on the same cast.
        return handleResponse(response as ApiResponse)
    }

    suspend fun MediaBrowserCompatSearchResultReceiver(
        s: String?,
        s1: String?,
        s2: String?,
        s3: String?,
        s4: String?
    ): ApiResult<CheckBoxPreference> {
        val response = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            WebViewFragment.IconCompatParcelizer.IconCompatParcelizer(
                webViewFragment, s, s1, s2, s3, s4, null, null, null, 0,
                null, null, null, null, null, null, null, continuation, 65504, null
            )
        }
        return handleResponse(response as ApiResponse)
    }

    suspend fun write(s: String?, s1: String?): ApiResult<ProfileInstallerInitializer> {
        // The service takes the two values in reverse order.
        val response = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            WebViewFragment.IconCompatParcelizer.a(
                webViewFragment, s1, s, null, null, null, 0,
                null, null, null, null, null, null, null, continuation, 8188, null
            )
        }
        return handleResponse(response as ApiResponse)
    }

    suspend fun RemoteActionCompatParcelizer(
        s: String?,
        s1: String?,
        s2: String?
    ): PurchaseHandlerPurchaseValidationCallback<List<TwoStatePreference>> {
        val response = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            WebViewFragment.IconCompatParcelizer.a(
                webViewFragment, s, s1, s2, null, null, 0,
                null, null, null, null, null, null, continuation, 4088, null
            )
        }
        // This result goes through IconCompatParcelizer and comes back as a
        // PurchaseHandlerPurchaseValidationCallback rather than an ApiResult. The Long-taking read
        // below does the same.
        return handleResponse(response as ApiResponse)
    }

    suspend fun read(
        s: String?,
        s1: String?,
        s2: String?,
        l: Long
    ): PurchaseHandlerPurchaseValidationCallback<PreferenceGroup> {
        // The Long goes in the slot right after the three strings.
        val response = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            WebViewFragment.IconCompatParcelizer.read(
                webViewFragment, s, s1, s2, l, null, null, null, 0,
                null, null, null, null, null, null, continuation, 16368, null
            )
        }
        return handleResponse(response as ApiResponse)
    }

    suspend fun a(
        s: String?,
        s1: String?,
        s2: String?,
        preference: TwoStatePreference?,
        s3: String?,
        l: Long
    ): ApiResult<TwoStatePreference> {
        // The preference is wrapped before suspending. The service receives the wrapper even when
        // preference is null.
        val lambda = FragmentNavigatorExternalSyntheticLambda0(preference)
        val response = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            WebViewFragment.IconCompatParcelizer.a(
                webViewFragment, s, s1, s2, lambda, s3, l, null, null, null, 0,
                null, null, null, null, null, null, null, continuation, 131008, null
            )
        }
        return handleResponse(response as ApiResponse)
    }

    suspend fun IconCompatParcelizer(s: String?): ApiResult<PreferenceScreen> {
        // This is the same call shape as the others, but the arguments travel packed in one array
        // followed by three ints, so their positions inside the array must not shift.
        val response = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            WebViewFragment.IconCompatParcelizer.read(
                arrayOf<Any?>(
                    webViewFragment, s, null, null, null, 0,
                    null, null, null, null, null, null, null, continuation, 4094, null
                ),
                -1682848010, 1682848015, 0
            )
        }
        return handleResponse(response as ApiResponse)
    }

    /**
     * There are no inputs, so every optional slot is null.
     */
    suspend fun MediaBrowserCompatCustomActionResultReceiver(): ApiResult<ViewModelProviderGetKt> {
        val response = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            WebViewFragment.IconCompatParcelizer.write(
                webViewFragment, null, null, null, null, null, null, null, null, null,
                continuation, 511, null
            )
        }
        return handleResponse(response as ApiResponse)
    }

    suspend fun write(
        s: String?,
        s1: String?,
        s2: String?,
        uzlg: r8lambdaxJMNGajPIx0z_M5w2gxGc8Uzlg?
    ): ApiResult<PreferenceDialogFragmentCompat> {
        val response = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            WebViewFragment.IconCompatParcelizer.read(
                webViewFragment, s, s1, s2, uzlg, null, null, null, null, null,
                null, null, null, null, continuation, 8176, null
            )
        }
        return handleResponse(response as ApiResponse)
    }

    suspend fun MediaBrowserCompatSearchResultReceiver(
        s: String?,
        s1: String?,
        s2: String?
    ): ApiResult<getMaplifecycle_viewmodel_release> {
        // The arguments are packed into one array here as well, so their order inside it must stay
        // as written.
        val response = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            WebViewFragment.IconCompatParcelizer.read(
                arrayOf<Any?>(
                    webViewFragment, s, s1, s2, null, null, null, 0,
                    null, null, null, null, null, null, null, continuation, 16376, null
                ),
                -830310120, 830310123, 0
            )
        }
        return handleResponse(response as ApiResponse)
    }

    // ── Games, gift cards and messages, through handleResponse ──

    suspend fun RemoteActionCompatParcelizer(): onReceive<animateChange> =
        handleResponse(webViewFragment.read())
    suspend fun loadFiltered(
        gameId: String, userId: String, token: String, location: String
    ): onReceive<InitializerViewModelFactoryKt> =
        handleResponse(yourGamesFragment.read(gameId, userId, token, location))


    suspend fun PlaybackStateCompat(
        productResourceSpec: String, userId: String, gameId: String
    ): onReceive<List<endChangeAnimationIfNecessary>> =
        handleResponse(webViewFragment.MediaBrowserCompatItemReceiver(productResourceSpec, userId, gameId))


    suspend fun write(
        productResourceSpec: String, userId: String, gameId: String
    ): onReceive<List<animateRemoveImpl>> =
        handleResponse(webViewFragment.getClaimedGiftCards(productResourceSpec, userId, gameId))

    /**
     * Same result type as IconCompatParcelizer, but fetched from webViewFragment rather than
     * yourGamesFragment.
     */
    suspend fun loadDetail(
        productResourceSpec: String, userId: String, gameId: String
    ): onReceive<PreferenceDialogFragmentCompat> =
        handleResponse(webViewFragment.IconCompatParcelizer(productResourceSpec, userId, gameId))

    suspend fun IconCompatParcelizer(
        productResourceSpec: String, userId: String, gameId: String, location: String, type: String, details: Boolean,
        consumerDeviceInfo: ConsumerDeviceInfo,
    ): onReceive<PreferenceDialogFragmentCompat> {
        return handleResponse(
            yourGamesFragment.getMessages(productResourceSpec, userId, gameId, location, type, details, consumerDeviceInfo)
        )
    }

    /**
     * Shorter form of the call below; it goes through yourGamesFragment.write and sends no details
     * flag or device info.
     */
    suspend fun IconCompatParcelizer(
        productResourceSpec: String, userId: String, gameId: String, location: String, type: String
    ): onReceive<PreferenceDialogFragmentCompat> =
        handleResponse(yourGamesFragment.write(productResourceSpec, userId, gameId, location, type))

    /**
     * The fragment call receives gameId before userId, the reverse of this method's parameter
     * order, so swapping them here changes which value the fragment treats as each.
     */
    suspend fun write(
        userId: String, gameId: String, listDetailFragment: AbstractListDetailFragment
    ): onReceive<PreferenceDialogFragmentCompat> =
        handleResponse(
            webViewFragment.IconCompatParcelizer(
                gameId,
                userId,
                listDetailFragment
            )
        )


    /**
     * key is forwarded ahead of userId, the reverse of this method's parameter order.
     */
    suspend fun loadByUserKey(
        userId: String, key: String
    ): onReceive<Rcolor> = handleResponse(webViewFragment.write(key, userId))

    /**
     * index is passed on unchanged, with no range check at this level.
     */
    suspend fun read(
        index: Int
    ): onReceive<PreferenceDialogFragmentCompat> = handleResponse(yourGamesFragment.IconCompatParcelizer(index))

    /**
     * The only call here served by moreAppsFragment.
     */
    suspend fun write(): onReceive<List<withStartedforInline>> = handleResponse(moreAppsFragment.getBattleSeries())

    // ── Offer challenges and battles, and the two response converters ──



    suspend fun loadByKey(key: String, secondaryKey: String): RemoteResult<PlayerBattle> {
        return moreAppsFragment.postPlayerBattle(key, secondaryKey).toResult()
    }

    suspend fun loadGroup(groupName: String): RemoteResult<List<BattleResult>> {
        return moreAppsFragment.getBattlePlayerEntries(groupName).toResult()
    }

    suspend fun loadListPreference(listName: String): RemoteResult<ListPreference> {
        return moreAppsFragment.getBattleLeaderboard(battleId = listName).toResult()
    }

    suspend fun loadCurrentList(): RemoteResult<List<OfferChallenge>> {
        return moreAppsFragment.getBattles().toResult()
    }

    suspend fun loadDefaultList(): RemoteResult<List<BattlePlayerEntry>> {
        return moreAppsFragment.getBattleWinners().toResult()
    }

    suspend fun loadDetail(
        rewardId: String,
        challengeId: String,
        os: String,
        name: String
    ): ApiResult<PreferenceHeaderFragmentCompat> {
        return webViewFragment.getReward(rewardId, challengeId, os, name).toPurchaseCallback()
    }

    suspend fun loadWithHeaders(
        userUid: String,
        map: Map<String, String>
    ): RemoteResult<PreferenceDialogFragmentCompat> {
        return morePointsFragment.getBattleWinners(battleId = userUid, headers = map).toResult()
    }

    suspend fun loadWithParams(
        userUid: String,
        key: String,
        userId: String
    ): ApiResult<EditTextPreference> {
        // All three arguments are Strings, so swapping them would still compile.
        return moreAppsFragment.getOfferChallengeDetails(challengeId = key, userUuid = userUid, user = userId)
            .toPurchaseCallback()
    }


    private fun <T> CompletableDeferreddefault<T>.toResult(): RemoteResult<T> {
        return if (isSuccessful) {
            this.body()?.let { value ->
                RemoteResult.Success(value)
            } ?: kotlin.run {
                // A call that passes the check but has no value gives Empty, not Error, so callers
                // must handle a third outcome.
                RemoteResult.Empty(null)
            }
        } else {
            // The log includes the request URL so failures can be traced to an endpoint.
            RemoteLogger.error(
                this@ViewModelProvider, "Error Remote Call Url: ${this.raw().request.url} Message: ${message()}"
            )
            RemoteResult.Error(message())
        }
    }

    // Error codes below 1000 get a mapped message, higher codes keep the default one.
    private fun <T> CompletableDeferreddefault<ApiResponse<T>>.toPurchaseCallback(): ApiResult<T> {
        return if (isSuccessful) {
            this.body()?.let {
                // A response counts as failed only when its error is non-zero; zero falls through
                // to Success.
                it.takeIf { it.error != 0 }?.let { response ->
                    if (response.error < 1000) {
                        ApiResult.Error(
                            response.error,
                            message = ErrorMessages.forCode(response.error)
                        )
                    } else {
                        ApiResult.Error(response.error)
                    }
                } ?: kotlin.run {
                    // Success carries data as given, so a zero error with null data still yields
                    // Success.
                    ApiResult.Success(it.data)
                }
            } ?: kotlin.run {
                ApiResult.Empty(null)
            }

        } else {
            RemoteLogger.error(
                this@ViewModelProvider, "Error Remote Call Url: ${this.raw().request.url} Message: ${message()}"
            )
            // The returned Error carries code(), while the log line above uses message().
            ApiResult.Error(this.code())
        }
    }

    // The other calls above reach the same two conversions through handleResponse, whichever way
    // their service returns the response: a Response around an ApiResponse, a bare Response, or
    // the ApiResponse itself.
    @JvmName("handleEnvelopedResponse")
    private fun <T> handleResponse(response: CompletableDeferreddefault<ApiResponse<T>>): ApiResult<T> = response.toPurchaseCallback()

    private fun <T> handleResponse(response: CompletableDeferreddefault<T>): ApiResult<T> =
        when (val result = response.toResult()) {
            is RemoteResult.Success -> ApiResult.Success(result.data)
            is RemoteResult.Empty -> ApiResult.Empty(null)
            is RemoteResult.Error -> ApiResult.Error(response.code(), result.message)
        }

    private fun <T> handleResponse(response: ApiResponse<T>): ApiResult<T> =
        if (response.error != 0) ApiResult.Error(response.error) else ApiResult.Success(response.data)

    private fun <T> handleResponse(response: ApiResult<T>): ApiResult<T> = response
}
