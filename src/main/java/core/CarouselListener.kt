package core

import common.CarouselTileListener

/** The onboarding ad carousel tile from 8.16: its binding's action opens more apps. */
interface CarouselListener : CarouselTileListener {
    fun onMoreAppsClick()

    override fun openMoreApps() = onMoreAppsClick()
}
