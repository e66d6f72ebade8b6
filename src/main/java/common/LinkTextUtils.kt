package common

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat

/**
 * The TLC screens' texts with marked parts. Each part between '[' and ']' is shown without the
 * brackets, in the colour resource of [colors] at its index (the last one for later parts; none
 * when empty) and, when [onClick] is given, clickable: its text view needs a LinkMovementMethod.
 * Written from its callers.
 */
object LinkTextUtils {
    fun buildLinkText(
        text: String,
        context: Context,
        colors: Array<Int> = emptyArray(),
        onClick: (() -> Unit)? = null,
    ): CharSequence {
        val builder = SpannableStringBuilder()
        var part = 0
        var index = 0
        while (index < text.length) {
            val open = text.indexOf('[', index)
            val close = if (open < 0) -1 else text.indexOf(']', open + 1)
            if (open < 0 || close < 0) {
                builder.append(text, index, text.length)
                break
            }
            builder.append(text, index, open)
            val start = builder.length
            builder.append(text, open + 1, close)
            if (colors.isNotEmpty()) {
                val color = ContextCompat.getColor(context, colors[minOf(part, colors.size - 1)])
                builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val action = onClick
            if (action != null) {
                builder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = action()
                }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            part++
            index = close + 1
        }
        return builder
    }
}
