package core

/** The main screen's view model: the player's points, and whether its data must be reloaded. */
interface DependentActivityViewModel {
    val pointsInfo: PointsInfo

    fun updatePoints(pointsInfo: PointsInfo)

    fun setRefreshNeeded(refreshNeeded: Boolean)
}
