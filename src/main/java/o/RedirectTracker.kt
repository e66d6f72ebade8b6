package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object RedirectTracker {

    private val job = SupervisorJob()
    private val scope by lazy { CoroutineScope(job + Dispatchers.IO) }

    fun validate(
        offer: Offer,
        packId: String,
        buildAd: Boolean,
        redirectData: ArrayList<String>,
        callback: Callback
    ) {
        launchTask(
            offer = offer,
            packageName = packId,
            requiresAttribution = buildAd,
            redirects = redirectData,
            validationFinished = object : ResultListener {
                override fun onResult(result: TrackResponse) {
                    result.apply {
                        // Callers always get opening=false from this path.
                        if (!success) return callback.onFailure(packId, reason, false)
                        return callback.onSuccess(packId, marketLink, false)
                    }
                }
            }
        )
    }

    /**
     * With buildAd, a Play link also needs "referrer" and a Samsung link needs "ProductDetail".
     * Otherwise packId plus "details" is enough. All of these are plain substring tests.
     */
    private fun isDetailUrl(url: String, packId: String, buildAd: Boolean) = if (buildAd)
        (url.contains(packId) && url.contains("samsung") && url.contains("ProductDetail")) ||
                (url.contains(packId) && url.contains("details") && url.contains("referrer"))
    else (url.contains(packId) && url.contains("details"))

    private fun launchTask(
        offer: Offer,
        packageName: String,
        requiresAttribution: Boolean,
        redirects: ArrayList<String>,
        validationFinished: ResultListener
    ) {
        scope.launch {
            // The caller's list is emptied so it holds only this run's hops. The TrackResponse
            // carries this same list instance.
            redirects.clear()
            val clickUrl = offer.clickUrl ?: return@launch withContext(Dispatchers.Main) {
                validationFinished.onResult(TrackResponse(false, "bad_link", "", redirects))
            }

            // Recursive chain resolution
            val chainResult = fetchChain(clickUrl, packageName, requiresAttribution, redirects)
            // On failure the reported link is this raw response rather than a URL.
            var websiteSource = chainResult["raw"] ?: ""
            var marketUrl = chainResult["location"] ?: ""

            marketUrl = normalizeUrl(marketUrl)

            if (isDetailUrl(marketUrl, packageName, requiresAttribution)) {
                withContext(Dispatchers.Main) {
                    validationFinished.onResult(TrackResponse(true, "", marketUrl, redirects))
                }
            } else {
                withContext(Dispatchers.Main) {
                    validationFinished.onResult(TrackResponse(false, "other", websiteSource, redirects))
                }
            }
        }
    }

    private fun normalizeUrl(url: String): String {
        return url.replace("&amp;", "&")
            .replace("market://", "https://play.google.com/store/apps/")
    }

    private suspend fun fetchChain(
        url: String,
        packId: String,
        buildAd: Boolean,
        redirectData: ArrayList<String>
    ): HashMap<String, String> {
        return fetchRedirectChain(url, packId, buildAd, redirectData, 0, 5)
    }

    private suspend fun fetchRedirectChain(
        url: String,
        packId: String,
        buildAd: Boolean,
        redirectData: ArrayList<String>,
        level: Int,
        maxLevel: Int
    ): HashMap<String, String> {
        redirectData.add(url)
        val responseData = RedirectFetcher.fetchChainWithManualRedirect(url)
        val location = responseData["location"] ?: ""

        // Recursion stops at an empty location, a matching detail URL, or the depth cap. With
        // level 0 and maxLevel 5 that is at most six fetches, and each fetched URL is appended to
        // redirectData.
        if (location.isNotEmpty() && !isDetailUrl(location, packId, buildAd) && level < maxLevel) {
            // Store schemes are rewritten to https so the next hop can be fetched as a web URL.
            val nextUrl = toWebUrl(location)
            return fetchRedirectChain(nextUrl, packId, buildAd, redirectData, level + 1, maxLevel)
        }
        return responseData
    }

    private fun toWebUrl(url: String): String = when {
        url.contains("market://") ->
            url.replace("market://", "https://play.google.com/store/apps/")

        url.contains("samsungapps://ProductDetail/") ->
            url.replace("samsungapps://ProductDetail/", "https://galaxystore.samsung.com/detail/")

        else -> url
    }

    data class TrackResponse(
        val success: Boolean,
        val reason: String,
        val marketLink: String?,
        @JvmField val redirects: ArrayList<String>
    )

    private interface ResultListener {
        fun onResult(result: TrackResponse)
    }

    interface Callback {
        fun onSuccess(id: String, url: String?, opening: Boolean)
        fun onFailure(id: String, reason: String, opening: Boolean)
    }
}
