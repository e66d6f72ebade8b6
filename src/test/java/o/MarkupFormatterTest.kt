/*
 * Checks two static helpers of MarkupFormatter under Robolectric. The first looks up ordinal
 * labels by number. The second turns bold markers and double-parenthesised numbers into styled
 * text.
 */
package o

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** o.MarkupFormatter's ordinal labels (the Reward Rush details' places) and its markup. */
@RunWith(RobolectricTestRunner::class)
class MarkupFormatterTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun ordinalLabelsCoverOneToFiveOnly() {
        assertEquals("1st", MarkupFormatter.getOrdinalLabel(context, 1))
        assertEquals("5th", MarkupFormatter.getOrdinalLabel(context, 5))
        // Values just outside the tested range, 0 and 6, give an empty label rather than throwing.
        assertEquals("", MarkupFormatter.getOrdinalLabel(context, 0))
        assertEquals("", MarkupFormatter.getOrdinalLabel(context, 6))
    }

    @Test
    fun pointBubbleGroupsTheDigitsOfItsNumberAfterBoldText() {
        val formatted = MarkupFormatter.formatMarkup("**Now** earn ((2500)) points", context)
        // The expected digits come from NumberFormatter, so the grouping follows the test locale
        // rather than a written-out literal.
        val number = NumberFormatter.format(2500)
        // The markers are removed, and the bubbled number gains one space on each side, hence the
        // double spaces around it.
        assertEquals("Now earn  $number  points", formatted.toString())
        val bubble = formatted.getSpans(0, formatted.length, RoundedBackgroundSpan::class.java).single()
        assertEquals(number, formatted.substring(formatted.getSpanStart(bubble), formatted.getSpanEnd(bubble)))
    }
}
