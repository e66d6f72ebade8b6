package o

import java.util.ArrayList

// Calls the remote services and wraps each response into an ApiResult.
class ViewModelProvider(
    private val moreAppsFragment: MoreAppsFragment,
    private val offerFragment: OfferFragment,
    private val previewOfferFragment: PreviewOfferFragment,
    private val webViewFragment: WebViewFragment,
    private val yourGamesFragment: YourGamesFragment
) : ContentRepository {

    /**
     * Implements ContentRepository. The nullable flag is passed on to fetchWithAttributes with no
     * check here.
     */
    override suspend fun read(
        apiKey: String?,
        language: String?,
        videoId: String?,
        flag: AudioAttributesImplBase?
    ): ApiResult<DialogPreference> = toResult(moreAppsFragment.fetchWithAttributes(apiKey, language, videoId, flag))

    suspend fun loadOffer(
        apiKey: String?,
        language: String?,
        channelId: String?
    ): ApiResult<OfferResponse> = toResult(offerFragment.read(apiKey, language, channelId))

    suspend fun loadPair(apiKey: String?, areaCode: String?): ApiResult<AppsResponse> =
        toResult(moreAppsFragment.fetchPair(apiKey, areaCode))

    suspend fun loadSingle(base: String?): ApiResult<NavHostFragment> =
        toResult(moreAppsFragment.fetchSingle(base))

    suspend fun loadTriple(
        apiKey: String?,
        videoId: String?,
        first: String?
    ): ApiResult<ArrayList<ViewModelProviderFactory>> = toResult(webViewFragment.fetchList(apiKey, videoId, first))

    /**
     * Makes the same moreAppsFragment.fetchPair call as loadPair. videoId fills the slot that
     * loadPair gives to areaCode.
     */
    suspend fun loadKeyed(
        apiKey: String?,
        videoId: String?
    ): ApiResult<AppsResponse> = toResult(moreAppsFragment.fetchPair(apiKey, videoId))

    suspend fun loadDescribed(
        url: String?,
        qualifier: String?,
        filePath: String?,
        methodName: String?
    ): ApiResult<AppsResponse> = toResult(moreAppsFragment.read(url, qualifier, filePath, methodName))

    /**
     * Uses the three-argument read overload on moreAppsFragment. loadDescribed and loadWithStore
     * reach its four- and five-argument overloads, chosen by argument count and types.
     */
    suspend fun loadCustomAction(apiKey: String?, style: String?, code: String?): ApiResult<SeekBarPreference> =
        toResult(moreAppsFragment.read(apiKey, style, code))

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
    ): ApiResult<MultiSelectListPreferenceDialogFragmentCompat> = toResult(webViewFragment.read(apiKey, videoId, quality, areaCode, authToken, language, isSecure, clientId, apiKeyV3, articleId, timestamp))

    suspend fun loadWithStore(
        apiKey: String?,
        videoId: String?,
        channelId: String?,
        quality: String?,
        store: ViewModelStore?
    ): ApiResult<ViewModelStore> = toResult(moreAppsFragment.read(apiKey, videoId, channelId, quality, store))

    /**
     * flag is a non-null Boolean, unlike the other parameters, so callers must always supply it.
     */
    suspend fun readWithOptions(
        query: String?,
        videoId: String?,
        channelId: String?,
        quality: String?,
        style: String?,
        flag: Boolean,
        options: String?
    ): ApiResult<OptionsResponse> = toResult(moreAppsFragment.fetchWithOptions(query, videoId, channelId, quality, style, flag, options))
}
