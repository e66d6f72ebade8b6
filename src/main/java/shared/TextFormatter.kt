package shared

import android.content.Context
import androidx.core.text.HtmlCompat

/** Text the backend sends with simple HTML marks (bold, breaks), as the screens show it. */
object TextFormatter {
    fun formatSubtitle(text: String, context: Context): CharSequence =
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
