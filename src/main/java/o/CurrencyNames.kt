package o

import java.util.Currency

/**
 * How a currency is shown beside an amount: its symbol ("$" for "USD"); an unknown code as it
 * stands.
 */
object CurrencyNames {
    fun displayName(currencyCode: String): String =
        try {
            Currency.getInstance(currencyCode).symbol
        } catch (e: IllegalArgumentException) {
            currencyCode
        }
}
