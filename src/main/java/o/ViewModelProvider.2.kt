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
import app.Prize as ProfileInstallerInitializer
import model.RequirementResponse as PreferenceScreen
import model.ScoreResponse as PreferenceCategory
import app.TermsOfUseAgreementData as TermsOfUseAgreementRequest
import o.BackdateResponse as RewardResponse
import o.ClaimedGiftCard as animateRemoveImpl
import o.DevSignOutResponse as StatusDetails
import o.MemberAttributes as ProviderState
import o.MemberPii as ItemDetails
import o.PiiRequest as RequestListener
import o.Release as WebContent
import o.Release as ViewModelProviderGetKt
import o.Release as animateChange
import o.RewardHistoryItem as ViewModelProviderFactory
import o.UnclaimedGiftCard as endChangeAnimationIfNecessary
import o.Series as withStartedforInline
import app.PartnerSurveyResponse as SurveyDetails
import app.PlayerAnswersRequest as SurveyRequest
import app.SurveyQuestionResponse as SurveyData
import app.SurveyQuestionResponse as SurveyResult
import app.EventRequestBody as AudioAttributesImpl
import o.UserApps as OfferResponse
import o.App as ViewModelStore
import model.PlayerEntry
import model.PlayerEntry as BattlePlayerEntry
import o.BattleSeriesEntry as OfferChallenge
import o.BonusAward as GameItem
import o.ChallengeSeries as NavHostFragment
import o.ClickTrackingRequest as PodcastCategoryRequest
import o.EditTextPreference
import o.EditTextPreference as WriteData
import o.InAppPurchaseChallenge as MultiSelectListPreference
import o.InstalledAppsResponse as OptionsResponse
import o.ManualCompleteBonusResponse as FieldsData
import o.ChallengeGroup as NamedData
import o.PurchaseChallengeResponse as EntryData
import o.TestViewResponse as KeyedReadData

/**
 * The rest of the repository o/ViewModelProvider: the calls whose endpoints no merged service
 * declares yet, kept here until they do. Several are ApiService's endpoints reached through
 * webViewFragment (device login, rewards, redemptions, phone numbers, member update, attributions,
 * points history, runtime config).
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

    suspend fun getClaimedGiftCards(game_id: String): ApiResult<PreferenceDialogFragmentCompat> = handleResponse(this.webViewFragment.getClaimedGiftCards(game_id))

    suspend fun getDailyPointsByType(response: String, point: String): ApiResult<Preference> = handleResponse(this.webViewFragment.getDailyPointsByType(response, point))

    /**
     * This goes to webViewFragment, the same service as getReward and getClaimedGiftCards.
     */
    suspend fun getRedemption(authMethod: String, `throw`: String, originator: String): ApiResult<RedemptionResponse> = handleResponse(this.webViewFragment.getRedemption(authMethod, `throw`, originator))

    suspend fun getReferralDashboard(message: String, source_url: String, json: String, source: String): ApiResult<DataWrapper<Any>> = handleResponse(this.webViewFragment.getReferralDashboard(message, source_url, json, source))

    // ── Content, offers and apps ──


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

    /** Тонкая обёртка над [WebViewFragment.write]. */
    suspend fun loadSingleUrl(URL: String): ApiResult<AudioAttributesCompatParcelizer> =
        handleResponse(
            this.webViewFragment.write(
                URL = URL,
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
    
  /**
   * These four webViewFragment calls convert through toResult, while fetchDailyPoints,
   * fetchPoints and fetchArchive use the same fragment but handleResponse.
   */
  suspend fun fetchGiftCards(bu: String, integrateStubs: Boolean?, cash: String, ssekm: String): ServiceResult<List<GiftCard>> {
    val response = webViewFragment.getClaimedGiftCards(bu, integrateStubs, cash, ssekm)
    return response.toResult()
  }
  
  suspend fun fetchReward(the: String?, status: String?, image: String?): ServiceResult<AudioAttributesImplApi21Parcelizer> {
    val response = webViewFragment.getReward(the, status, image)
    return response.toResult()
  }
  
  /**
   * l is the only non-null argument in this class; every String? here is passed through unchecked,
   * nulls included.
   */
  suspend fun fetchDailyPoints(id: String?, campaignId: String?, api: String?, offerCode: String?, content: String?, display: String?, l: Long): ApiResult<GridLayoutManager> {
    val response = webViewFragment.getDailyPointsByType(id, campaignId, api, offerCode, content, display, l)
    return handleResponse(response)
  }
  
  suspend fun fetchArchive(language: String?, level: String?, genre: String?, difficulty: String?, appVersion: String?): ApiResult<CheckBoxPreference> {
    val response = webViewFragment.skipOnboarding(language, level, genre, difficulty, appVersion)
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

    /**
     * Same result type as IconCompatParcelizer, but fetched from webViewFragment rather than
     * yourGamesFragment.
     */
    suspend fun loadDetail(
        productResourceSpec: String, userId: String, gameId: String
    ): onReceive<PreferenceDialogFragmentCompat> =
        handleResponse(webViewFragment.IconCompatParcelizer(productResourceSpec, userId, gameId))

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

    suspend fun loadDetail(
        rewardId: String,
        challengeId: String,
        os: String,
        name: String
    ): ApiResult<PreferenceHeaderFragmentCompat> {
        return webViewFragment.getReward(rewardId, challengeId, os, name).toPurchaseCallback()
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
}
