package o

/**
 * The offer calls of the install redirect (o.InstallRedirectController), written from its calls: the
 * redirect report of a click (track_click), a failed redirect's reason (track_blacklist) and the
 * single-tap install record (the installed apps POST). The repository o.ApiRepository is this
 * (the application component passes it): it holds the first and the last as getPodCastCastCategories
 * and readWithOptions.
 */
interface RedirectApi {
    suspend fun sendRedirectCallback(offerId: String, body: ReportCallback): ApiResult<*>

    suspend fun trackBlacklist(offerId: String, reason: String): ApiResult<*>

    suspend fun submitReceive(
        authorization: String?,
        playerId: String,
        memberId: String,
        offerId: String,
        clickId: String,
        developer: Boolean,
        installSource: String?
    ): ApiResult<App>
}

/**
 * The controller's loadByKey(clickId, reason) is the blacklist report. It stands outside the
 * interface because the repository's own loadByKey(String, String) posts a battle entry (o.BattleViewModel's).
 */
suspend fun RedirectApi.loadByKey(offerId: String, reason: String): ApiResult<*> = trackBlacklist(offerId, reason)
