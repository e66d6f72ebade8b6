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

    /**
     * The id a message's goto link names ("message?message_id=42" gives "42"), or an empty string:
     * the numeric value of its first id or *_id query parameter, the rule o.ActionHandler.extractId
     * reads links by.
     */
    fun parse(link: String): String = Regex("[?&](\\w+_?id|id)=(\\d+)").find(link)?.groups?.get(2)?.value ?: ""
}
