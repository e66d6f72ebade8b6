/*
 * Fetches a rules or privacy HTML page and exposes it as observable LiveData text for a UI. The
 * content starts as "loading". write picks a URL by screen name and launches the work in
 * viewModelScope. read fetches the body on the IO dispatcher through a Firebase-instrumented
 * connection, and readStream joins its lines. cleanPage rewrites some fixed markup before the
 * result is posted. A blank result, including any failed fetch, posts "error" instead.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.BaseApplication
import common.AppLogger
import javax.inject.Inject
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

class WebPageViewModel @Inject constructor(
    private val application: BaseApplication
) : ViewModel() {

    /**
     * Carries either page markup or one of the status strings "loading" or "error", so observers
     * must check the value.
     */
    private var content: MutableLiveData<String> = MutableLiveData()

    init {
        content.postValue("loading")
    }

    fun getContent(): LiveData<String> = content

    fun write(screen: String) {
        viewModelScope.launch {
            // Any other screen name yields an empty string, which ends in the "error" branch
            // below.
            val webPage = when (screen) {
                "rules" -> read("https://api.content-host.example/rewarded-play/rules")
                "privacy" -> read("https://api.content-host.example/rewarded-play/privacy")
                    .replace(
                        "<div class='privacy'>",
                        "<h1>Privacy<hr></h1><div class='privacy'>"
                    )

                else -> ""
            }

            if (webPage.isNotBlank()) {
                content.postValue(cleanPage(webPage))
            } else {
                content.postValue("error")
            }
        }
    }

    private suspend fun read(url: String) =
        withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
            var webPage = ""

            // Any exception, such as a malformed URL or a network failure, is caught and logged,
            // and read then returns the empty string.
            runCatching {
                with(FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as URLConnection) {
                    val inputStream = this.inputStream
                    webPage = readStream(inputStream)
                }
            }.also { result ->
                if (result.isFailure) {
                    AppLogger.logError(this@withContext, result.toString())
                }
            }

            webPage
        }

    private fun readStream(stream: InputStream): String {
        val reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
        val stringBuilder = StringBuilder()

        return try {
            while (true) {
                // readLine drops line terminators, so the lines are joined with no separator
                // between them.
                val line = reader.readLine() ?: break
                stringBuilder.append(line)
            }
            stringBuilder.toString()
        } catch (e: IOException) {
            e.printStackTrace()
            // The rethrown exception reaches runCatching in read, so the caller gets an empty
            // page.
            throw e
        } finally {
            // The finally block closes the stream whether reading finished or threw.
            try {
                stream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    // Removes the fixed desktop sizing and the mobile header styles from the fetched page.
    private fun cleanPage(page: String?): String {
        // Each replace matches exact literal text, and a null page becomes an empty string.
        return page?.replace("<div class='container'>",
            "<div class='container' style='width: 100%;height: 100%;'>")
            ?.replace(
                "<div class='pad' style='margin-top:0px; padding: 100px 100px 40px 80px;'>",
                "<div class='pad'>"
            )
            ?.replace(".mobile-header{", "")
            ?: ""
    }

}
