/*
 * Turns text with lightweight markers into a SpannableStringBuilder of Android style spans, and
 * maps small numbers to string-resource labels. formatMarkup swaps underscores for spaces, then
 * runs one pass per marker type in a fixed order on the same builder. Each pass finds its opening
 * and closing markers and sets spans from the opening marker up to where the closing marker
 * begins. Only after that does it delete or replace the markers through replaceAllMarkers, so the
 * builder's span tracking shrinks each span onto the enclosed text. A pass that throws logs an
 * error and leaves its own markers in the text, and the later passes still run.
 */
package o

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import app.ThemeColors
import common.AppLogger
import com.brisania.rewarded_play.R
import java.util.regex.Pattern

/**
 * Utility object for markup formatting.
 */
object MarkupFormatter {

    // ── Markup Application ──

    /**
     * Master markup application pipeline. Applies all markup types to the given text
     * and returns a SpannableStringBuilder with all spans applied.
     */
    fun formatMarkup(
        text: String?,
        context: Context,
        colors: Array<Int>? = null,
        highLighted: Int? = null,
        closure: (() -> Unit)? = null
    ): SpannableStringBuilder {
        // A null text yields an empty builder, and every underscore becomes a space before any
        // marker is searched, so underscores never reach the output.
        val safeText = text.orEmpty()
        val replaced = safeText.replace("_", " ")
        // All passes mutate this one builder, so each pass sees the text after earlier passes have
        // stripped their markers; for example, the ** markers are already gone when the highlight
        // pass scans for ^.
        val attributed = SpannableStringBuilder(replaced)

        // bold -> italic -> highLighted -> pointBubble -> clickableUnderLined -> strikeThrough -> color

        // Bold: **text**
        applyBoldMarkup(attributed)

        // Italic: {{text}}
        applyItalicMarkup(attributed)

        // HighLighted: ^text^
        applyHighlightMarkup(context, highLighted, attributed)

        // Point Bubble: ((number))
        applyPointBubbles(context, attributed, replaced)

        // Clickable Underlined: [[text]]
        applyClickableUnderlineMarkup(context, attributed, closure)

        // Strike Through: (strike)text(/strike)
        applyStrikeMarkup(attributed)

        // Color: (color)text(/color)
        applyColorMarkup(context, colors, attributed)

        return attributed
    }

    // ── Private Per-Type Apply Methods ──

    private fun applyColorMarkup(
        context: Context,
        colors: Array<Int>?,
        attributed: SpannableStringBuilder
    ) {
        // Without a colors array, the (color) markers are returned untouched, because stripping
        // happens inside this pass.
        if (colors == null) return
        try {
            var startIndex = attributed.indexOf("(color)")
            var colorIndex = 0
            while (startIndex != -1) {
                // A missing (/color) leaves endIndex at -1, which makes setSpan throw, so the rest
                // of the pass, including marker removal, is skipped.
                val endIndex = attributed.indexOf("(/color)", startIndex + 1)
                // Entries of colors are color resource IDs resolved through ContextCompat; an
                // empty array throws here and the catch logs it.
                val colorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(
                        context, colors[colorIndex]
                    )
                )
                attributed.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                startIndex = attributed.indexOf("(color)", endIndex + 1)
                // Each pair takes the next color until the array runs out, after which the last
                // color repeats: with two colors, three pairs get indices 0, 1, 1.
                if (colorIndex + 1 < colors.size) {
                    colorIndex++
                }
            }
            // The markers are removed only after every span is set, because deleting them earlier
            // would shift the indices found above.
            replaceAllMarkers(attributed, "\\(color\\)", "")
            replaceAllMarkers(attributed, "\\(/color\\)", "")
        } catch (e: Exception) {
            AppLogger.logError(this, "Markup formatting error : Color")
        }
    }

    private fun applyStrikeMarkup(attributed: SpannableStringBuilder) {
        try {
            var startIndex = attributed.indexOf("(strike)")
            while (startIndex != -1) {
                // As in the color pass, an unclosed (strike) gives endIndex -1; setSpan then
                // throws, and the markers stay in the text.
                val endIndex = attributed.indexOf("(/strike)", startIndex + 1)
                applyStrikethroughSpan(attributed, startIndex, endIndex)
                // The search resumes past the closing marker, so pairs are matched left to right
                // and never nest.
                startIndex = attributed.indexOf("(strike)", endIndex + 1)
            }
            replaceAllMarkers(attributed, "\\(strike\\)", "")
            replaceAllMarkers(attributed, "\\(/strike\\)", "")
        } catch (e: Exception) {
            AppLogger.logError(this, "Markup formatting error : StrikeThrough")
        }
    }

    private fun applyClickableUnderlineMarkup(
        context: Context,
        attributed: SpannableStringBuilder,
        closure: (() -> Unit)?
    ) {
        try {
            var startIndex = attributed.indexOf("[[")
            while (startIndex != -1) {
                // The search for ]] may start at startIndex because the two marker strings differ;
                // each range ends where ]] begins.
                val endIndex = attributed.indexOf("]]", startIndex)
                // Every [[...]] range gets the same closure, so all links in one text run the same
                // action.
                applyClickableUnderline(context, attributed, startIndex, endIndex, closure)
                startIndex = attributed.indexOf("[[", endIndex + 1)
            }
            replaceAllMarkers(attributed, "\\[\\[", "")
            replaceAllMarkers(attributed, "\\]\\]", "")
        } catch (e: Exception) {
            AppLogger.logError(this, "Markup formatting error : Clickable Underline")
        }
    }

    private fun applyPointBubbles(
        context: Context,
        attributed: SpannableStringBuilder,
        text: String
    ) {
        try {
            var upperBound = 0
            var lowerBound = attributed.indexOf("((")
            while (lowerBound != -1) {
                val openIndex = lowerBound
                // closeStart is the second '(' of the opener; the bubble span begins there, while
                // the bold span begins at the first '('.
                val closeStart = lowerBound + 1
                // If )) is missing, upperBound is -1; clampIndex leaves negative values as they
                // are, extractNumberText returns null, and setSpan throws into the catch below.
                upperBound = attributed.indexOf("))", closeStart)
                // The number is read from the current builder, between the two markers, since
                // openIndex and upperBound index the current builder.
                val digitString = extractNumberText(attributed.toString(), openIndex + 2, clampIndex(attributed, upperBound))
                // An integer between the markers is rewritten by NumberFormatter.format, and
                // upperBound moves to the new start of )): for ((1500)) at index 0, a formatted
                // result of length n puts upperBound at 2 + n. Text that is not an Int is kept as
                // written.
                if (digitString != null) {
                    attributed.replace(openIndex + 2, clampIndex(attributed, upperBound), digitString)
                    upperBound = openIndex + 2 + digitString.length
                }
                val drawable =
                    ContextCompat.getDrawable(context, R.drawable.text_rounded_rectangle)
                // If the drawable resource cannot be loaded, the number still gets bold styling
                // but no bubble span.
                if (drawable != null) {
                    val bubbleSpan = RoundedBackgroundSpan(
                        context, drawable, R.color.white, 10
                    )
                    attributed.setSpan(
                        bubbleSpan,
                        closeStart,
                        clampIndex(attributed, upperBound),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                applyBoldSpan(attributed, openIndex, clampIndex(attributed, upperBound))
                lowerBound = attributed.indexOf("((", upperBound + 1)
            }
            // Unlike the other passes, each marker here becomes one space rather than nothing, so
            // a space stays on each side of the bubble text.
            replaceAllMarkers(attributed, "\\(\\(", " ")
            replaceAllMarkers(attributed, "\\)\\)", " ")
        } catch (e: Exception) {
            AppLogger.logError(this, "Markup formatting error : Point Bubble")
        }
    }

    private fun applyHighlightMarkup(
        context: Context,
        highLighted: Int?,
        attributed: SpannableStringBuilder
    ) {
        try {
            var startIndex = attributed.indexOf("^")
            while (startIndex != -1) {
                // The same ^ character both opens and closes, so markers pair up in order: ^a^ b
                // ^c^ highlights a and c. An odd count leaves a final end of -1, which makes
                // setSpan throw into the catch.
                val endIndex = attributed.indexOf("^", startIndex + 1)
                // A null highLighted falls back to the gold color resource; a supplied value is
                // treated as a color resource ID.
                val colorId = highLighted ?: R.color.gold
                attributed.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(context, colorId)
                    ),
                    startIndex,
                    clampIndex(attributed, endIndex),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                applyBoldSpan(attributed, startIndex, clampIndex(attributed, endIndex))
                startIndex = attributed.indexOf("^", endIndex + 1)
            }
            replaceAllMarkers(attributed, "\\^", "")
        } catch (e: Exception) {
            AppLogger.logError(this, "Markup formatting error : HighLighted")
        }
    }

    private fun applyItalicMarkup(attributed: SpannableStringBuilder) {
        try {
            var startIndex = attributed.indexOf("{{")
            while (startIndex != -1) {
                // An unclosed {{ behaves as in the other passes: endIndex -1 passes through
                // clampIndex unchanged, and setSpan throws.
                val endIndex = attributed.indexOf("}}", startIndex + 1)
                attributed.setSpan(
                    StyleSpan(Typeface.ITALIC),
                    startIndex,
                    clampIndex(attributed, endIndex),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                startIndex = attributed.indexOf("{{", endIndex + 1)
            }
            replaceAllMarkers(attributed, "\\{\\{", "")
            replaceAllMarkers(attributed, "\\}\\}", "")
        } catch (e: Exception) {
            AppLogger.logError(this, "Markup formatting error : Italic")
        }
    }

    private fun applyBoldMarkup(attributed: SpannableStringBuilder) {
        try {
            var startIndex = attributed.indexOf("**")
            while (startIndex != -1) {
                // The closing ** is searched from startIndex + 1, so in **a** the opener at 0
                // pairs with the marker at 3, and the span covers [0, 3) before the markers are
                // stripped.
                val endIndex = attributed.indexOf("**", startIndex + 1)
                applyBoldSpan(attributed, startIndex, clampIndex(attributed, endIndex))
                startIndex = attributed.indexOf("**", endIndex + 1)
            }
            replaceAllMarkers(attributed, "\\*\\*", "")
        } catch (e: Exception) {
            AppLogger.logError(this, "Markup formatting error : Bold")
        }
    }


    /**
     * Maps 1 to 5 onto string resources; any other value, including 0 and negative numbers,
     * returns the same string as 2.
     */
    fun getMultiplierLabel(context: Context, multiplier: Int): String {
        return when (multiplier) {
            1 -> context.getString(R.string.one)
            2 -> context.getString(R.string.two)
            3 -> context.getString(R.string.three)
            4 -> context.getString(R.string.four)
            5 -> context.getString(R.string.five)
            else -> context.getString(R.string.two)
        }
    }

    /**
     * Returns ordinal label for the given number, or an empty string outside 1..5.
     */
    fun getOrdinalLabel(context: Context, index: Int): String {
        return when (index) {
            1 -> context.getString(R.string.first)
            2 -> context.getString(R.string.second)
            3 -> context.getString(R.string.third)
            4 -> context.getString(R.string.forth)
            5 -> context.getString(R.string.fifth)
            else -> ""
        }
    }

    // ── Private Helpers ──

    private fun extractNumberText(text: String, startIndex: Int, endIndex: Int): String? {
        // Returns null for a reversed or negative range, which covers the -1 from a missing
        // closing marker.
        if (endIndex < startIndex || startIndex < 0) return null
        val substring = text.substring(startIndex, endIndex)
        // toIntOrNull accepts an optional sign and rejects values beyond the Int range, so such
        // text is not reformatted.
        val number = substring.toIntOrNull() ?: return null
        return NumberFormatter.format(number)
    }

    /**
     * Clamps the index to attributed.length.
     */
    private fun clampIndex(attributed: SpannableStringBuilder, index: Int): Int {
        // Only the upper side is clamped; a -1 from a failed indexOf passes through unchanged.
        return if (index > attributed.length) attributed.length else index
    }

    /**
     * Used by the bold, highlight and point-bubble passes; the end is clamped again here, so
     * callers may pass an index past the builder's length.
     */
    fun applyBoldSpan(attributed: SpannableStringBuilder, start: Int, end: Int) {
        attributed.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            clampIndex(attributed, end),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun applyClickableUnderline(
        context: Context,
        attributed: SpannableStringBuilder,
        start: Int,
        end: Int,
        closure: (() -> Unit)?
    ) {
        // All three spans share one range, so the whole link text is clickable, underlined and
        // tinted with the theme's primary color; with a null closure the text is still styled, but
        // clicking does nothing.
        val clickableSpan = CallbackSpan(closure)
        val underlineSpan = UnderlineSpan()
        val colorSpan = ForegroundColorSpan(
            ThemeColors.resolvePrimaryColor(context)
        )
        attributed.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        attributed.setSpan(underlineSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        attributed.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun applyStrikethroughSpan(
        attributed: SpannableStringBuilder,
        start: Int,
        end: Int
    ) {
        // Unlike applyBoldSpan, this does no clamping, so the caller must pass an end that is
        // within range.
        attributed.setSpan(
            StrikethroughSpan(),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun replaceAllMarkers(
        attributed: SpannableStringBuilder,
        pattern: String,
        replacement: String
    ): SpannableStringBuilder {
        val compiledPattern = Pattern.compile(pattern)
        // Matching runs on a String copy of the builder, while the edits go through replace so
        // that spans shift with the text.
        var matcher = compiledPattern.matcher(attributed.toString())
        while (matcher.find()) {
            val matched = matcher.group()
            val location = matcher.start()
            attributed.replace(location, matched.length + location, replacement)
            // The matcher is rebuilt after each edit because removing a marker shifts every later
            // offset; the loop ends once no match remains, which needs a replacement that cannot
            // itself match the pattern.
            matcher = compiledPattern.matcher(attributed.toString())
        }
        // Callers ignore this return value, since the builder is changed in place.
        return attributed
    }
}
