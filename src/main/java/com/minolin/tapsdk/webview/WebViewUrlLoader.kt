/*
 * Loads a URL string into the wrapped WebView, ignoring null input and text that fails URLUtil
 * validation.
 */
package com.minolin.tapsdk.webview

import android.webkit.URLUtil
import android.webkit.WebView

class WebViewUrlLoader(private val webView: WebView)  : (String?) -> Unit {
    override fun invoke(url: String?) {
        url?.let { _url ->
            with(webView) {
                // Removes every double quote first, so a quoted URL can still pass validation.
                val cleanUrl = _url.replace("\"", "")
                if (URLUtil.isValidUrl(cleanUrl)) {
                    loadUrl(cleanUrl)
                }
            }
        }
    }
}
