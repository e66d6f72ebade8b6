package interceptors

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import o.DefaultBaseUrls
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * Sends the app's backend requests to the selected environment instead of the base URL they were
 * addressed to, keeping the rest of the URL. The selected environment is the address in the
 * system property [ENVIRONMENT_URL_PROPERTY] (for example http://127.0.0.1:8080/); while it is
 * unset, every request goes where it was addressed. The staging screen's switches and the named
 * flags record, per base URL, which APIs are meant for a staging environment; the code names no
 * staging address, so they are kept (shared by every instance) and change no request, and the
 * base URLs they name are matched besides ApiModule's own.
 */
class EnvironmentSelectionInterceptor @Inject constructor() : Interceptor {

    fun setUrlEnabled(url: String, enabled: Boolean) {
        enabledUrls[url] = enabled
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val environment = System.getProperty(ENVIRONMENT_URL_PROPERTY)?.toHttpUrlOrNull()
            ?: return chain.proceed(request)
        val url = request.url.toString()
        // The longest matching base URL decides, so a base URL with a path wins over its host.
        val baseUrl = baseUrls().filter { url.startsWith(it) }.maxByOrNull { it.length }
            ?: return chain.proceed(request)
        val redirected = (environment.toString().trimEnd('/') + "/" + url.removePrefix(baseUrl)).toHttpUrl()
        return chain.proceed(request.newBuilder().url(redirected).build())
    }

    companion object {
        const val ENVIRONMENT_URL_PROPERTY = "environment.url"

        private val apiUrls = DefaultBaseUrls()

        /** Switch state per base URL, as the staging screen and the named flags set it. */
        private val enabledUrls = ConcurrentHashMap<String, Boolean>()

        @Volatile
        private var anyEnvironmentEnabled: Boolean? = null

        @JvmStatic
        fun setAnyEnvironmentEnabled(enabled: Boolean) {
            anyEnvironmentEnabled = enabled
        }

        private fun setFlag(url: String, enabled: Boolean) {
            enabledUrls[url] = enabled
        }

        fun setRewardsApiFlag(enabled: Boolean) = setFlag(apiUrls.getLoyaltyApiUrl(), enabled)

        fun setEngageFlag(enabled: Boolean) = setFlag(apiUrls.getEngageNetworkUrl(), enabled)

        fun setEventsFlag(enabled: Boolean) = setFlag(apiUrls.getEventsUrl(), enabled)

        fun setSurveysFlag(enabled: Boolean) = setFlag(apiUrls.getSurveysUrl(), enabled)

        fun setMessagingFlag(enabled: Boolean) = setFlag(apiUrls.getMessagingUrl(), enabled)

        fun setPlatformApiFlag(enabled: Boolean) = setFlag(apiUrls.getPlatformApiUrl(), enabled)

        private fun baseUrls(): Set<String> = enabledUrls.keys + listOf(
            apiUrls.getLoyaltyApiUrl(), apiUrls.getEngageNetworkUrl(), apiUrls.getEventsUrl(),
            apiUrls.getMessagingUrl(), apiUrls.getPlatformApiUrl(), apiUrls.getPostbacksApiUrl(),
            apiUrls.getSurveysUrl()
        )
    }
}
