package core

import java.util.Locale

/**
 * A country's name, in the device's language, from its ISO code ("US" gives "United States").
 */
object CountryFormatter {
    fun formatCountry(countryCode: String?): String =
        if (countryCode.isNullOrEmpty()) "" else Locale("", countryCode).displayCountry
}
