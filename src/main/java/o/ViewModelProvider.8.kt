package o

// Each call delegates to one of the fragment services and converts the response with RemoteActionCompatParcelizer.
class ViewModelProvider(
    private val webViewFragment: WebViewFragment,
    private val moreAppsFragment: MoreAppsFragment,
    private val previewOfferFragment: PreviewOfferFragment,
    private val yourGamesFragment: YourGamesFragment,
    private val offerFragment: OfferFragment,
    private val imSurveyFragment: IMSurveyFragment,
) : accessgetSInstancecp {
    suspend fun RemoteActionCompatParcelizer(): onReceive<animateChange> =
        RemoteActionCompatParcelizer(webViewFragment.read())
    suspend fun loadFiltered(
        gameId: String, userId: String, token: String, location: String
    ): onReceive<InitializerViewModelFactoryKt> =
        RemoteActionCompatParcelizer(yourGamesFragment.read(gameId, userId, token, location))


    suspend fun PlaybackStateCompat(
        productResourceSpec: String, userId: String, gameId: String
    ): onReceive<List<endChangeAnimationIfNecessary>> =
        RemoteActionCompatParcelizer(webViewFragment.MediaBrowserCompatItemReceiver(productResourceSpec, userId, gameId))


    suspend fun write(
        productResourceSpec: String, userId: String, gameId: String
    ): onReceive<List<animateRemoveImpl>> =
        RemoteActionCompatParcelizer(webViewFragment.getClaimedGiftCards(productResourceSpec, userId, gameId))

    /**
     * Same result type as IconCompatParcelizer, but fetched from webViewFragment rather than
     * yourGamesFragment.
     */
    suspend fun loadDetail(
        productResourceSpec: String, userId: String, gameId: String
    ): onReceive<PreferenceDialogFragmentCompat> =
        RemoteActionCompatParcelizer(webViewFragment.IconCompatParcelizer(productResourceSpec, userId, gameId))

    suspend fun IconCompatParcelizer(
        productResourceSpec: String, userId: String, gameId: String, location: String, type: String, details: Boolean,
        consumerDeviceInfo: ConsumerDeviceInfo,
    ): onReceive<PreferenceDialogFragmentCompat> {
        return RemoteActionCompatParcelizer(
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
        RemoteActionCompatParcelizer(yourGamesFragment.write(productResourceSpec, userId, gameId, location, type))

    /**
     * The fragment call receives gameId before userId, the reverse of this method's parameter
     * order, so swapping them here changes which value the fragment treats as each.
     */
    suspend fun write(
        userId: String, gameId: String, listDetailFragment: AbstractListDetailFragment
    ): onReceive<PreferenceDialogFragmentCompat> =
        RemoteActionCompatParcelizer(
            webViewFragment.IconCompatParcelizer(
                gameId,
                userId,
                listDetailFragment
            )
        )


    /**
     * key is forwarded ahead of userId, the reverse of this method's parameter order.
     */
    suspend fun loadByKey(
        userId: String, key: String
    ): onReceive<Rcolor> = RemoteActionCompatParcelizer(webViewFragment.write(key, userId))

    /**
     * index is passed on unchanged, with no range check at this level.
     */
    suspend fun read(
        index: Int
    ): onReceive<PreferenceDialogFragmentCompat> = RemoteActionCompatParcelizer(yourGamesFragment.IconCompatParcelizer(index))

    /**
     * The only call here served by moreAppsFragment.
     */
    suspend fun write(): onReceive<List<withStartedforInline>> = RemoteActionCompatParcelizer(moreAppsFragment.write())
}
