package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import o.App
import o.ViewTreeViewModelKt

// The max-daily-points tile's view model and activity finder, written from the tile.

/** The tiles' shared state that the max-daily-points tile reads. */
class TilesViewModel : ViewModel() {
    private val tileEventListener = MutableLiveData<TileEventListener?>()

    fun tileEventListener(): LiveData<TileEventListener?> = tileEventListener

    /** What the tile's app launches are reported with: the tile, the screen that holds it and the tap. */
    fun launchSource(): String = LAUNCH_SOURCE

    fun launchScreen(): String = LAUNCH_SCREEN

    fun launchOrigin(): String = LAUNCH_ORIGIN

    companion object {
        /** The max-daily-points tile's slug in the feed (o.TileFragmentFactory). */
        const val LAUNCH_SOURCE = "max_daily_points"

        /** The home feed, the screen the tiles sit in. */
        const val LAUNCH_SCREEN = "home"

        /** A tap on one of the tile's rows. */
        const val LAUNCH_ORIGIN = "tile"
    }
}

object OfferFinder {
    /** The capped activity a row's link names: the rows hand on their activity's id (shared.AppActivityUtils.findActivity). */
    fun findOffer(deepLink: String, offers: List<ViewTreeViewModelKt>): ViewTreeViewModelKt? =
        shared.AppActivityUtils.findActivity(deepLink, offers)

    /** The installed app of the activity (o.GeoRestrictedOverlayFragment's rule: the app whose bundle is the activity's app id). */
    fun findStoreByAppId(offer: ViewTreeViewModelKt, installedApps: List<App>): App? =
        installedApps.firstOrNull { it.bundle == offer.appId }
}
