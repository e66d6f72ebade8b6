package common

import android.net.Uri

/** Reads the app's deep links. */
object DeepLinkParser {
    /** Each query parameter of the link by its name (the first value of a repeated one). */
    fun parseQueryParams(uri: Uri): HashMap<String, String> {
        val params = HashMap<String, String>()
        for (name in uri.queryParameterNames) {
            uri.getQueryParameter(name)?.let { params[name] = it }
        }
        return params
    }
}
