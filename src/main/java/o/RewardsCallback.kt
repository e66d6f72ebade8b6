package o

/** The rewards error tile's having-trouble tap (support), as its binding (o.RewardsErrorTileBindingImpl) calls it. */
interface RewardsCallback {
    fun onHavingTroubleClicked()
}
