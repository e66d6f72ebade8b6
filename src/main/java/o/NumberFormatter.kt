package o

import java.text.NumberFormat

/**
 * A whole number with the device language's digit grouping (12,500).
 */
object NumberFormatter {
    fun format(number: Int): String = NumberFormat.getIntegerInstance().format(number)

    fun number(number: Int): String = format(number)
}
