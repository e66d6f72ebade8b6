package com.minolin.tapsdk

import android.os.Handler
import android.os.Looper
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Collections
import java.util.IdentityHashMap
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/**
 * Runs the orchestrator page in the SDK's hidden web view under Robolectric, where no page script
 * runs: it loads the page the SDK asked for from the service stand-in (address given by the test),
 * answers the scripts the SDK evaluates with the stand-in's answers, and makes the page's calls on
 * the bridge the SDK registered as "Android".
 */
class OrchestratorPage(private val standInAddress: String) {
    private val answered: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap())
    private var parameters = ""

    private val orcaWebView: WebView get() = MinoLin.orchestrator!!.orcaWebView!!

    /** Waits for the SDK to load the page, then plays the page's start-up calls. */
    fun load() {
        var url: String? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (url == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            url = shadowOf(orcaWebView).lastLoadedUrl
            if (url == null) Thread.sleep(10)
        }
        // the page reads its parameters from the fragment: #?api_token=..&user_identifier=..
        parameters = url!!.substringAfter("#?").split("&").filter { it.contains("=") }.joinToString("&") {
            URLEncoder.encode(it.substringBefore("="), "UTF-8") + "=" + URLEncoder.encode(it.substringAfter("="), "UTF-8")
        }
        val start = try {
            request("/orchestrator?$parameters", null)
        } catch (e: java.io.IOException) {
            // the page could not be fetched: the web view reports the failed load to its client
            failLoad(url, e.toString())
            return
        }
        play(start.getJSONArray("calls"))
        settle()
    }

    private fun failLoad(url: String, description: String) {
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_CONNECT
            override fun getDescription(): CharSequence = description
        }
        shadowOf(orcaWebView).webViewClient.onReceivedError(orcaWebView, request, error)
    }

    /** Answers the scripts the SDK evaluates until it evaluates no new one. */
    fun settle() {
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val shadow = shadowOf(orcaWebView)
            val callback = shadow.lastEvaluatedJavascriptCallback ?: return
            if (!answered.add(callback)) return
            val answer = request("/evaluate?$parameters", shadow.lastEvaluatedJavascript)
            callback.onReceiveValue(answer.getString("result"))
            play(answer.getJSONArray("calls"))
        }
    }

    /** The user finishes the survey of a placement in the survey wall. */
    fun completeSurvey(tag: String) {
        play(request("/complete?$parameters&tag=" + URLEncoder.encode(tag, "UTF-8"), "").getJSONArray("calls"))
        settle()
    }

    private fun play(calls: JSONArray) {
        val bridge = shadowOf(orcaWebView).getJavascriptInterface("Android")
        for (i in 0 until calls.length()) {
            val call = calls.getJSONObject(i)
            val argument = call.getString("argument")
            when (val method = call.getString("method")) {
                "window.open" -> openWindow(argument)
                else -> bridge.javaClass.getMethod(method, String::class.java).invoke(bridge, argument)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** window.open from the page: the web view engine loads the URL into the web view the SDK hands over. */
    private fun openWindow(url: String) {
        val orca = orcaWebView
        val handler = Handler(Looper.getMainLooper()) { message ->
            (message.obj as WebView.WebViewTransport).webView?.loadUrl(url)
            true
        }
        val message = handler.obtainMessage(0, orca.WebViewTransport())
        shadowOf(orca).webChromeClient.onCreateWindow(orca, false, true, message)
    }

    private fun request(path: String, body: String?): JSONObject {
        val connection = URL(standInAddress + path).openConnection() as HttpURLConnection
        if (body != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return JSONObject(connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) })
    }
}
