package common

/** A screen that starts observing its view models' data in observeData (SelectRewardTileFragment). */
interface DataObserver {
    fun observeData()
}
