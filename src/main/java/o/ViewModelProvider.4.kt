package o

// Holds the suspend entry points that forward calls to the fragment services
// and unwrap their responses into results.
class ViewModelProvider(
    private val webViewFragment: WebViewFragment,
    private val moreAppsFragment: MoreAppsFragment,
    private val previewOfferFragment: PreviewOfferFragment,
    private val yourGamesFragment: YourGamesFragment,
    private val offerFragment: OfferFragment
) : ProviderContract {

    // ── Web content fetching ────────────────────────────────────────────────

    override suspend fun fetchWebContent(): ApiResult<WebContent> = unwrapResult(
        webViewFragment.getReward()
    )

    // ── Calls forwarded to the more-apps service ────────────────────────────

    override suspend fun write(first: String?): ApiResult<WriteData> = unwrapResult(
        moreAppsFragment.write(first)
    )

    override suspend fun read(first: String?): ApiResult<KeyedReadData> = unwrapResult(
        moreAppsFragment.fetchByKey(first)
    )

    /**
     * The no-argument read forwards to fetchAll, not to the service's own read. That one is
     * reached through readMoreApps below, so swapping them changes which data comes back.
     */
    override suspend fun read(): ApiResult<ReadData> = unwrapResult(
        moreAppsFragment.fetchAll()
    )

    override suspend fun readMoreApps(): ApiResult<ReadData> = unwrapResult(
        moreAppsFragment.read()
    )

    override suspend fun read(flag: Boolean): ApiResult<ReadData> = unwrapResult(
        moreAppsFragment.fetchByFlag(flag)
    )

    /**
     * This write overload forwards to fetchPair, not to a write call. The three-string write on
     * the service is reached through writeValues.
     */
    override suspend fun write(
        first: String?,
        second: String?,
        flag: Boolean
    ): ApiResult<MultiSelectListPreference> = unwrapResult(
        moreAppsFragment.fetchPair(first, second, flag)
    )

    override suspend fun writeValues(
        first: String?,
        second: String?,
        third: String?
    ): ApiResult<EntryData> = unwrapResult(
        moreAppsFragment.write(first, second, third)
    )

    override suspend fun fetchByFields(
        first: String?,
        second: String?,
        third: String?,
        fourth: String?,
        fifth: String?
    ): ApiResult<FieldsData> = unwrapResult(
        moreAppsFragment.fetchByFields(first, second, third, fourth, fifth)
    )

    /**
     * All six arguments, including a null count or flag, pass through unchanged and in the same
     * order. No defaulting happens here.
     */
    override suspend fun fetchFiltered(
        first: String?,
        second: String?,
        third: String?,
        count: Int?,
        fourth: String?,
        flag: Boolean?
    ): ApiResult<NamedData> = unwrapResult(
        moreAppsFragment.fetchFiltered(first, second, third, count, fourth, flag)
    )

    override suspend fun fetchByNames(
        first: String?,
        second: String?,
        third: String?
    ): ApiResult<NamedData> = unwrapResult(
        moreAppsFragment.fetchByNames(first, second, third)
    )
}
