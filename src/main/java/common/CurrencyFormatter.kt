package common

import java.util.Locale
import o.CurrencyNames

/**
 * A currency code as the TLC screens put it before an amount: its symbol ("$" for "usd", as the
 * backend sends it), an unknown code as it stands (o.CurrencyNames). Written from its callers.
 */
object CurrencyFormatter {
    fun format(currency: String): String = CurrencyNames.displayName(currency.uppercase(Locale.ROOT))
}
