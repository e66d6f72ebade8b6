package common

import app.Prize

/** Picks prizes by their value (their price). */
object PrizeFilter {

    /** The prizes whose price is the given value, in their order. */
    fun filterByValue(prizes: List<Prize>, value: Int): List<Prize> = prizes.filter { it.price == value }
}
