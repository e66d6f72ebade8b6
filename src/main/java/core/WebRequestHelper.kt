/*
 * Two independent helpers: one builds a localized help-page URL, and the other adds browser-like
 * request headers to a URLConnection.
 */
package core

import java.net.URL
import java.net.URLConnection
import java.util.Locale

object WebRequestHelper {
    fun getHelpUrl(locale: Locale?): String {
        val language: kotlin.String? = locale?.language
        // A null locale falls back to "en".
        val hl: kotlin.String = if (language == null) let {
            val language: kotlin.String = "en"
            language
        } else language
        return "https://support.google.com/googleplay/answer/6209544?hl=$hl"
    }

    fun addHeaders(connection: URLConnection, url: URL) {
        // Must run before the connection is opened, since URLConnection rejects new request
        // properties once connected.
        connection.addRequestProperty("User-Agent", System.getProperty("http.agent"))
        connection.addRequestProperty("Host", url.host)
        connection.addRequestProperty("Accept", "text/html")
        connection.addRequestProperty("Connection", "keep-alive")
        connection.addRequestProperty("Accept-Encoding", "gzip, deflate, br")
    }

}
