package common

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The TLC screens' links: a web page in the browser, a mail to support. Written from its callers.
 */
object IntentUtils {
    fun openLink(context: Context, url: String?) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun composeEmail(context: Context, email: String, subject: String) {
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, subject)
        })
    }
}
