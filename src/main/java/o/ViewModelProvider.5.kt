package o

import okhttp3.ResponseBody

// Forwards requests to the API services held below and converts each response with handleResponse.
class ViewModelProvider(
    private val webViewFragment: WebViewFragment,
    private val moreAppsFragment: MoreAppsFragment,
    private val previewOfferFragment: PreviewOfferFragment,
    private val yourGamesFragment: YourGamesFragment,
    private val offerFragment: OfferFragment,
    private val morePointsFragment: MorePointsFragment,
    private val imSurveyFragment: IMSurveyFragment,
) : ApiRepository {

    /** Тонкая обёртка над [YourGamesFragment.getMessages]; `loadMessages` не передаётся. */
    suspend fun loadMessages(
        userTokens: String,
        tokenSecond: String,
        loadMessages: String?,
    ): ApiResult<DropDownPreference> =
        handleResponse(
            this.yourGamesFragment.getMessages(
                userTokens = userTokens,
                tokenSecond = tokenSecond,
            )
        )

    /** Тонкая обёртка над [YourGamesFragment.getMessagesPage]. */
    suspend fun loadMessagesPage(
        userTokens: String,
        tokenSecond: String,
        loadMessages: String?,
        mailIds: String?,
    ): ApiResult<DropDownPreference> =
        handleResponse(
            this.yourGamesFragment.getMessagesPage(
                userTokens = userTokens,
                tokenSecond = tokenSecond,
                surveyListNewComingVol = loadMessages,
                strict = mailIds,
            )
        )

    /** Тонкая обёртка над [YourGamesFragment.getGamesPage]. */
    suspend fun fetchGamesPage(
        userTokens: String,
        tokenSecond: String,
        url: String?,
        isTesting: Int,
    ): ApiResult<List<GameItem>> =
        handleResponse(
            this.yourGamesFragment.getGamesPage(
                userTokens = userTokens,
                tokenSecond = tokenSecond,
                url = url,
                isTesting = isTesting,
            )
        )

    /** Тонкая обёртка над [WebViewFragment.write]. */
    suspend fun loadSingle(URL: String): ApiResult<AudioAttributesCompatParcelizer> =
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
    suspend fun loadByKey(userTokens: String, tokenSecond: String): ApiResult<PreferenceDialogFragmentCompat> =
        handleResponse(
            this.webViewFragment.getByKey(
                userTokens = userTokens,
                tokenSecond = tokenSecond,
            )
        )
    
    /** Тонкая обёртка над [IMSurveyFragment.getSurvey]. */
    suspend fun loadFiltered(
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

}
