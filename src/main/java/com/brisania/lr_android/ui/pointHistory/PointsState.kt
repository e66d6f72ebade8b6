package com.brisania.lr_android.ui.pointHistory

/**
 * Today's points with the points of each past day, as the points view model last posted them. A
 * state equal to the posted one is not posted again.
 */
data class PointsState(
    val points: Int,
    val dailyPointsHistory: HashMap<String?, Int?>?
)
