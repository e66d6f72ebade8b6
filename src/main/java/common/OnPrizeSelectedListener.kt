package common

/** Hears which prize (by id) the player picked in a prize list. */
interface OnPrizeSelectedListener {
    fun onPrizeSelected(id: String)
}
