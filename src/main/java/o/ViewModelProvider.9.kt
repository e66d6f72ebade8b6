package o

import javax.inject.Inject

/**
 * Each loader calls one injected service and turns its raw result into RemoteResult or ApiResult,
 * so callers never handle the raw deferred type.
 */
class ViewModelProvider @Inject constructor(
    private val webViewFragment: WebViewFragment,
    private val moreAppsFragment: MoreAppsFragment,
    private val previewOfferFragment: PreviewOfferFragment,
    private val offerFragment: OfferFragment,
    private val morePointsFragment: MorePointsFragment,
    private val imSurveyFragment: IMSurveyFragment,

    ) : RemoteRepository {


    suspend fun loadByKey(key: String, secondaryKey: String): RemoteResult<OfferChallenge> {
        return moreAppsFragment.getOfferChallenge(key, secondaryKey).toResult()
    }

    suspend fun loadGroup(groupName: String): RemoteResult<List<OfferChallenge>> {
        return moreAppsFragment.getOfferChallengesByGroup(groupName).toResult()
    }

    suspend fun loadListPreference(listName: String): RemoteResult<ListPreference> {
        return moreAppsFragment.getBattlePlayerEntries(battleId = listName).toResult()
    }

    suspend fun loadCurrentList(): RemoteResult<List<OfferChallenge>> {
        return moreAppsFragment.getOfferChallenges().toResult()
    }

    suspend fun loadDefaultList(): RemoteResult<List<BattlePlayerEntry>> {
        return moreAppsFragment.getBattleEntries().toResult()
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
        return if (IconCompatParcelizer()) {
            this.a()?.let { value ->
                RemoteResult.Success(value)
            } ?: kotlin.run {
                // A call that passes the check but has no value gives Empty, not Error, so callers
                // must handle a third outcome.
                RemoteResult.Empty(null)
            }
        } else {
            // The log includes the request URL so failures can be traced to an endpoint.
            RemoteLogger.error(
                this@ViewModelProvider, "Error Remote Call Url: ${this.MediaBrowserCompatItemReceiver().request.url} Message: ${write()}"
            )
            RemoteResult.Error(write())
        }
    }

    // Error codes below 1000 get a mapped message, higher codes keep the default one.
    private fun <T> CompletableDeferreddefault<ApiResponse<T>>.toPurchaseCallback(): ApiResult<T> {
        return if (IconCompatParcelizer()) {
            this.a()?.let {
                // A response counts as failed only when its error is non-zero; zero falls through
                // to Success.
                it.takeIf { it.error != 0 }?.let { response ->
                    if (response.error < 1000) {
                        ApiResult.Error(
                            response.error,
                            errorMessage = ErrorMessages.forCode(response.error)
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
                this@ViewModelProvider, "Error Remote Call Url: ${this.MediaBrowserCompatItemReceiver().request.url} Message: ${write()}"
            )
            // The returned Error carries read(), while the log line above uses write().
            ApiResult.Error(this.read())
        }
    }
}
