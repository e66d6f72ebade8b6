package com.gallerex.sdk.common.data

import java.util.EnumSet

// Collects the given countries into an EnumSet.
private fun Array<out Country>.toEnumSet(): EnumSet<Country> {
    // Duplicates collapse; iteration follows Country declaration order, not argument order.
    val set = EnumSet.noneOf(Country::class.java)
    for (country in this) {
        set.add(country)
    }
    return set
}
