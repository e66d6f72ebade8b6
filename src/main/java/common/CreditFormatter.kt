package common

import o.NumberFormatter

/**
 * A credit amount as the TLC screens show it: the whole number with the device's digit grouping, a
 * missing amount as 0. Written from its callers (the TLC credit dialogs and screens).
 */
object CreditFormatter {
    fun format(credits: Int?): String = NumberFormatter.format(credits ?: 0)
}
