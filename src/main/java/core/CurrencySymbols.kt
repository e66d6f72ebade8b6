/*
 * Maps region codes, currency codes and lowercase currency keys to a symbol or localized name,
 * defaulting to dollar.
 */
package core

import android.content.Context
import com.brisania.rewarded_play.R

/**
 * Currency symbol and currency name lookup.
 */
object CurrencySymbols {

    /**
     * Matching is exact and case-sensitive; null or unlisted regions give "$".
     */
    fun symbolForRegion(region: String?): String {
        return when (region) {
            "GB" -> "£"
            "EU" -> "€"
            else -> "$"
        }
    }

    fun symbolForCurrency(currencyCode: String?): String {
        return when (currencyCode) {
            "GBP" -> "£"
            "EUR" -> "€"
            else -> "$"
        }
    }

    /**
     * Null or unlisted keys get the same dollar string as "usd".
     */
    fun currencyName(context: Context, alt: String?): String {
        return when (alt) {
            "eur" -> context.getString(R.string.euro)
            "gbr" -> context.getString(R.string.pound)
            "usd" -> context.getString(R.string.dollar)
            else -> context.getString(R.string.dollar)
        }
    }
}
