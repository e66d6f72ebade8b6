package com.brisania.lr_android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.NetworkMonitor
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URL
import java.net.URLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel for Rules and policies page content.
 */
class WebViewViewModel(
    private val application: BaseApplication
) : ViewModel() {

    // Members
    private val content = MutableLiveData<String>()
    private val networkMonitor = NetworkMonitor(application.applicationContext)

    /**
     * Returns live data containing the page content.
     */
    val contentLiveData: LiveData<String>
        get() = content

    // Initialization

    init {
        // Change loading state to trigger progress bar as content is loading
        content.postValue("loading")
    }

    // Functions

    /**
     * Reads the stream into one string without line breaks and closes it.
     */
    private fun readLines(inputStream: InputStream): String {
        val reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
        val lines = StringBuilder()
        try {
            var line = reader.readLine()
            while (line != null) {
                // readLine strips line terminators, so the lines "a" and "b" become "ab".
                lines.append(line)
                line = reader.readLine()
            }
        } catch (e: IOException) {
            // A read error is only printed, and the text read before it is still returned.
            e.printStackTrace()
        } finally {
            try {
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return lines.toString()
    }

    /**
     * Adjusts the page markup for display in the app. Returns an empty string for no page.
     */
    private fun applyStyleOverrides(webPage: String?): String {
        if (webPage == null) {
            return ""
        }
        // Replacements match exact text, so markup with other quoting or spacing passes through
        // unchanged.
        var result = webPage.replace(
            "<div class='container'>",
            "<div class='container' style='width: 100%;height: 100%;'>"
        )
        result = result.replace(
            "<div class='pad' style='margin-top:0px; padding: 100px 100px 40px 80px;'>",
            "<div class='pad'>"
        )
        return result.replace(".mobile-header{", "")
    }

    private suspend fun openURL(address: String): String {
        var webPage = ""

        withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
            val result = runCatching {
                val url = URL(address)
                // instrument wraps the connection for Firebase Performance tracing and returns a
                // plain object, hence the cast.
                val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                val inputStream = connection.inputStream

                webPage = readLines(inputStream)
            }
            // Any failure, such as a malformed address or a read error, leaves webPage empty and
            // is only logged.
            if (result.isFailure) {
                ErrorLogger.logMessage(this, result.toString())
            }
        }

        return webPage
    }

    /**
     * Load content for the given screen when connected. Only pages for Rules or Privacy are supported. For all other parameters the content will be empty. Based on the result, the live data will be set with the content or an error indicator.
     */
    fun loadContent(screen: String) {
        // When offline nothing is posted, so content keeps its prior value, initially "loading".
        if (networkMonitor.isConnected()) {
            viewModelScope.launch {
                // The Privacy heading is inserted here, before applyStyleOverrides runs on the
                // page.
                val content = when (screen) {
                    "Rules" -> openURL("https://api.service.example/rewarded-play/rules")
                    "Privacy" -> openURL("https://api.service.example/rewarded-play/privacy")
                        .replace(
                            "<div class='privacy'>",
                            "<h1>Privacy<hr></h1><div class='privacy'>"
                        )
                    else -> ""
                }

                // Unknown screens and failed or blank fetches all end as the "error" marker, which
                // shares this live data with "loading" and the page markup.
                if (content.isNotBlank()) {
                    this@WebViewViewModel.content.postValue(
                        applyStyleOverrides(
                            content
                        )
                    )
                } else {
                    this@WebViewViewModel.content.postValue("error")
                }
            }
        }
    }
}
