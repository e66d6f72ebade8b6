package o

import okhttp3.ResponseBody

// Suspend wrappers that call the survey and web services and convert their raw responses
// into results through toApiResult / toServiceResult.
class ViewModelProvider(
  private val webViewFragment: WebViewFragment,
  
  private val moreAppsFragment: MoreAppsFragment,
  
  private val previewOfferFragment: PreviewOfferFragment,
  
  private val offerFragment: OfferFragment,
  
  private val imSurveyFragment: IMSurveyFragment
) : DataRepository {
  
  // The service takes the last two arguments in swapped order.
  suspend fun fetchSurvey(offerCode: String?, surveyId: String?, skipChapter: String?, storyProgress: String?, sessionId: String?): ApiResult<SurveyResult> {
    val response: ApiResponse = imSurveyFragment.getSurvey(offerCode, surveyId, skipChapter, sessionId, storyProgress)
    return toApiResult(response)
  }
  
  /**
   * The result carries the raw OkHttp ResponseBody instead of a parsed model; an OkHttp body holds
   * its connection until it is read or closed, so whoever takes it from the result must do one of
   * those.
   */
  suspend fun fetchAnimated(offerCode: String?, skipRange: String?, skipTag: String?, request: SurveyRequest?): ApiResult<ResponseBody> {
    val response: ApiResponse = imSurveyFragment.sendSurveyRequest(offerCode, skipRange, skipTag, request)
    return toApiResult(response)
  }
  
  suspend fun fetchDetails(t: String?, latitude: String?, language: String?): ApiResult<SurveyDetails> {
    val response: ApiResponse = imSurveyFragment.getSurveyDetails(t, latitude, language)
    return toApiResult(response)
  }
  
  /**
   * These four webViewFragment calls convert through toServiceResult, while fetchDailyPoints,
   * fetchPoints and fetchArchive use the same fragment but toApiResult.
   */
  suspend fun fetchGiftCards(bu: String?, integrateStubs: Boolean?, cash: String?, ssekm: String?): ServiceResult<List<GiftCard>> {
    val response: ApiResponse = webViewFragment.getClaimedGiftCards(bu, integrateStubs, cash, ssekm)
    return toServiceResult(response)
  }
  
  suspend fun fetchRedemption(month: String?, day: String?, request: RedemptionRequest?, hour: String?): ServiceResult<PreferenceCategory> {
    val response: ApiResponse = webViewFragment.saveRedemption(month, day, request, hour)
    return toServiceResult(response)
  }
  
  suspend fun fetchRewardRush(applicationContext: String?, dataStoreUtils: String?, bitmap: String?): ServiceResult<AudioAttributesImplApi21Parcelizer> {
    val response: ApiResponse = webViewFragment.checkRewardRushStatus(applicationContext, dataStoreUtils, bitmap)
    return toServiceResult(response)
  }
  
  suspend fun fetchReward(the: String?, status: String?, image: String?): ServiceResult<AudioAttributesImplApi21Parcelizer> {
    val response: ApiResponse = webViewFragment.getReward(the, status, image)
    return toServiceResult(response)
  }
  
  /**
   * l is the only non-null argument in this class; every String? here is passed through unchecked,
   * nulls included.
   */
  suspend fun fetchDailyPoints(id: String?, campaignId: String?, api: String?, offerCode: String?, content: String?, display: String?, l: Long): ApiResult<GridLayoutManager> {
    val response: ApiResponse = webViewFragment.getDailyPointsByType(id, campaignId, api, offerCode, content, display, l)
    return toApiResult(response)
  }
  
  /**
   * This wraps getRedemption and fetchArchive wraps skipOnboarding; both yield
   * ApiResult<CheckBoxPreference>.
   */
  suspend fun fetchPoints(version: String?, sticker: String?, language: String?, type: String?, key: String?, description: String?): ApiResult<CheckBoxPreference> {
    val response: ApiResponse = webViewFragment.getRedemption(version, sticker, language, type, key, description)
    return toApiResult(response)
  }
  
  suspend fun fetchArchive(language: String?, level: String?, genre: String?, difficulty: String?, appVersion: String?): ApiResult<CheckBoxPreference> {
    val response: ApiResponse = webViewFragment.skipOnboarding(language, level, genre, difficulty, appVersion)
    return toApiResult(response)
  }
}
