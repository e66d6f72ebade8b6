package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

// Forwards requests to the data sources and unwraps their deferred responses.
class ViewModelProvider(
    private val webViewFragment: WebViewFragment,
    private val moreAppsFragment: MoreAppsFragment,
    private val previewOfferFragment: PreviewOfferFragment,
    private val yourGamesFragment: YourGamesFragment,
    private val offerFragment: OfferFragment,
    private val morePointsFragment: MorePointsFragment,
    private val imSurveyFragment: IMSurveyFragment,
    ) : ProviderContract {

    /**
     * Every method passes its arguments on in the order it received them, nulls included.
     */
    override suspend fun loadStyle(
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
        return unwrapResult(deferredData)
    }

    override suspend fun loadWithValue(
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
        return unwrapResult(deferredData)
    }

    override suspend fun loadWithLambda(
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
        return unwrapResult(deferredData)
    }

    override suspend fun loadWithBase(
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
        return unwrapOutcome(deferredData)
    }

    override suspend fun loadWithFlag(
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
        return unwrapOutcome(deferredData)
    }

    override suspend fun write(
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
        return unwrapOutcome(deferredData)
    }

    override suspend fun write(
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
        return unwrapResult(deferredData)
    }

    override suspend fun loadByMedia(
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
        return unwrapResult(deferredData)
    }

    override suspend fun read(
        first: String?,
        second: String?,
        third: String?,
    ): RequestResult<StatusDetails> {
        val deferredData = webViewFragment.query(
            first,
            second,
            third,
        )
        return unwrapResult(deferredData)
    }

    /**
     * Starts with no value, so observers get nothing until postResult is first called.
     */
    private val result = MutableLiveData<ProviderState>()

    /**
     * Callers get this as LiveData, so they can observe it but not change it; postResult is the
     * only place in this class that sets it.
     */
    override fun liveResult(): LiveData<ProviderState> = result

    fun postResult(value: ProviderState) {
        // LiveData.setValue must run on the main thread, and it notifies active observers before
        // it returns.
        result.value = value
    }

}
