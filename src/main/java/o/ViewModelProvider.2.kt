package o

import okhttp3.ResponseBody

// Forwards each request to the matching API service and wraps the service's response with handleResponse.
class ViewModelProvider(private val webViewFragment: WebViewFragment, private val moreAppsFragment: MoreAppsFragment, private val previewOfferFragment: PreviewOfferFragment, private val offerFragment: OfferFragment, private val morePointsFragment: MorePointsFragment, private val imSurveyFragment: IMSurveyFragment) : AppRepository {

    override suspend fun getReward(accountManagerCallback: String, volleyCallback: Int): ApiResult<RewardResponse> = handleResponse(this.webViewFragment.getReward(accountManagerCallback, volleyCallback))

    /**
     * The two Strings pass by position, and swapping them would still compile, so their order must
     * match the service's.
     */
    override suspend fun saveRedemption(parcelableArray: String, volleyError: String, request: Double): ApiResult<PreferenceDialogFragmentCompat> = handleResponse(this.webViewFragment.saveRedemption(parcelableArray, volleyError, request))

    override suspend fun getClaimedGiftCards(game_id: String): ApiResult<PreferenceDialogFragmentCompat> = handleResponse(this.webViewFragment.getClaimedGiftCards(game_id))

    override suspend fun getDailyPointsByType(response: String, point: String): ApiResult<Preference> = handleResponse(this.webViewFragment.getDailyPointsByType(response, point))

    override suspend fun getCampaignOperationRequired(message: String, lifecycleScope: String): ApiResult<BasicResponse> = handleResponse(this.moreAppsFragment.getCampaignOperationRequired(message, lifecycleScope))

    override suspend fun getPodCastCastCategories(deviceId: String, auth_key: PodcastCategoryRequest): ApiResult<PreferenceDialogFragmentCompat> = handleResponse(this.moreAppsFragment.getPodCastCastCategories(deviceId, auth_key))

    /**
     * All eleven arguments pass by position in declaration order. Swapping any of the Strings or
     * the three trailing Booleans would still compile, so the order must keep matching the
     * service's parameter list.
     */
    override suspend fun getCastCommandDeviceLiveData(live: String, consent: String, mRelation: String, status: String, json: String, pending: String, intentOperation: Int, callback: String, originator: Boolean, dispatcher: Boolean, coroutineStart: Boolean): ApiResult<EditTextPreferenceDialogFragmentCompat> = handleResponse(this.moreAppsFragment.getCastCommandDeviceLiveData(live, consent, mRelation, status, json, pending, intentOperation, callback, originator, dispatcher, coroutineStart))

    /**
     * Callers get ApiResult<ResponseBody>, not a typed model, so any decoding of the body happens
     * after this returns.
     */
    override suspend fun getPreviewOffers(mRelation: String, json: String, register: String, account_id: String, originator: String, grant: AudioAttributesImpl): ApiResult<ResponseBody> = handleResponse(this.previewOfferFragment.getPreviewOffers(mRelation, json, register, account_id, originator, grant))

    /**
     * This goes to webViewFragment, the same service as getReward and getClaimedGiftCards.
     */
    override suspend fun getRedemption(authMethod: String, `throw`: String, originator: String): ApiResult<RedemptionResponse> = handleResponse(this.webViewFragment.getRedemption(authMethod, `throw`, originator))

    override suspend fun getReferralDashboard(message: String, source_url: String, json: String, source: String): ApiResult<DataWrapper<Any>> = handleResponse(this.webViewFragment.getReferralDashboard(message, source_url, json, source))
}
