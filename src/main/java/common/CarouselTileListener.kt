package common

/** The onboarding ad carousel tile's action (its binding's click): open the more-apps screen. */
interface CarouselTileListener {
    fun openMoreApps()
}
