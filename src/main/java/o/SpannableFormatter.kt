package o

import android.content.Context
import androidx.core.text.HtmlCompat

/**
 * Styled texts from the app's string resources: their markup (bold, line breaks) becomes spans.
 */
object SpannableFormatter {
    fun buildSpannable(text: String, context: Context): CharSequence =
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
