package com.minolin.tapsdk.webview

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Plain screen for a link opened from the dialog (the legal pages): a web view showing the
 * intent's data URL.
 */
internal class TRSimpleWebView : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this).apply {
            webViewClient = WebViewClient()
        }
        setContentView(webView)
        intent?.dataString?.let { webView.loadUrl(it) }
    }
}
