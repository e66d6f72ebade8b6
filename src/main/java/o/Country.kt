/*
 * Defines four supported countries, each with a dialing code, display name, ISO code and flag
 * image URL. Canada and the United States share dialing code "1", so a lookup by dialing code
 * alone can match two entries.
 */
package o

enum class Country(val countryCode: String, val countryName: String, val isoCode: String, val icon: String) {
    AU(countryCode = "61", countryName = "Australia", isoCode = "AU", icon = "http://cdn.rewards.example/downloads/app/assets/img/flags/australia_round.png"),
    CA(countryCode = "1", countryName = "Canada", isoCode = "CA", icon = "http://cdn.rewards.example/downloads/app/assets/img/flags/canada_round.png"),
    UK(countryCode = "44", countryName = "United Kingdom", isoCode = "GB", icon = "http://cdn.rewards.example/downloads/app/assets/img/flags/uk_round.png"),
    US(countryCode = "1", countryName = "United States", isoCode = "US", icon = "http://cdn.rewards.example/downloads/app/assets/img/flags/united_states_round.png")
}
