package o

import com.brisania.lr_android.utils.ErrorLogger
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * One hop of an offer's click-URL redirect chain, for RedirectTracker: the URL is requested without
 * following redirects, and the answer's Location header comes back under "location" and its body
 * as text under "raw". A request that cannot be made or answered gives neither key, which
 * RedirectTracker reads as the end of the chain.
 */
object RedirectFetcher {
    private val client by lazy {
        OkHttpClient.Builder()
            .followRedirects(false)
            .followSslRedirects(false)
            .build()
    }

    fun fetchChainWithManualRedirect(url: String): HashMap<String, String> {
        val result = HashMap<String, String>()
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                response.header("Location")?.let { result["location"] = it }
                result["raw"] = response.body?.string().orEmpty()
            }
        } catch (e: Exception) {
            ErrorLogger.logException(this, e)
        }
        return result
    }
}
