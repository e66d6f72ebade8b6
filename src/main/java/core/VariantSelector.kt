package core

import account.EarnPointsConfig

/**
 * Picks the prize value the prize selection applies by itself when it shows no value list: the
 * variant at the given price (the screen asks for 5.0, the default price the rewards view model
 * counts when none is selected); none when no variant has that price.
 */
object VariantSelector {
    fun selectVariant(variants: List<EarnPointsConfig>, price: Double): EarnPointsConfig? =
        variants.firstOrNull { it.price == price }
}
