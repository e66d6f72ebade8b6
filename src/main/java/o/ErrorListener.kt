package o

/** The rewards error tile's button tap (retry), as its binding (o.RewardsErrorTileBindingImpl) calls it. */
interface ErrorListener {
    fun onErrorButtonClicked()
}
