/*
 * Opens a URL through any activity that handles a view intent, optionally passing a bundle as
 * browser request headers.
 */
package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser

object UrlOpener {
    fun openUrl(context: Context, url: String?, extras: Bundle? = null) {
        try {
            val uri = Uri.parse(url)
            if (uri != null) {
                val finalIntent = Intent(Intent.ACTION_VIEW, uri).apply {
                    if (extras != null) {
                        putExtra(Browser.EXTRA_HEADERS, extras)
                    }
                }
                context.startActivity(finalIntent)
            }
        } catch (e: Exception) {
            ErrorReporter.report(this, e, null, mapOf("url" to url))
        }
    }
}
