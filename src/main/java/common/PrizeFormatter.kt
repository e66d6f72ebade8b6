package common

import o.NumberFormatter
import java.util.Locale

/**
 * A prize's points and price as the prize screens show them.
 */
object PrizeFormatter {
    fun formatPoints(points: Int): String = NumberFormatter.format(points)

    /** Two decimals (5.00); no price shows 0.00. */
    fun formatPrice(price: Double?): String = String.format(Locale.getDefault(), "%.2f", price ?: 0.0)
}
