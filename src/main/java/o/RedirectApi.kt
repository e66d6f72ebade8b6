package o

/**
 * The offer calls of the install redirect (o.InstallRedirectController), written from its calls: the
 * redirect report of a click (track_click, whose body o.ClickTrackingRequest declares no fields here),
 * a failed redirect's reason (track_blacklist) and the single-tap install record (the installed apps
 * POST). The repository o.ViewModelProvider holds the first and the last under other names
 * (getPodCastCastCategories, readWithOptions) and has no call for the second; the application
 * component binds this.
 */
interface RedirectApi {
    suspend fun sendRedirectCallback(offerId: String, body: ReportCallback): ApiResult<*>

    suspend fun loadByKey(offerId: String, reason: String): ApiResult<*>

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
