package common

import android.content.Context
import android.webkit.WebView

/** The web views' shared cache. */
object WebCacheUtils {
    /** Drops the cached pages and resources of every web view in the app. */
    fun clearCache(context: Context) {
        WebView(context).apply {
            clearCache(true)
            destroy()
        }
    }
}
