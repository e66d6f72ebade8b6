package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import o.App
import o.ViewTreeViewModelKt

// The max-daily-points tile's view model and activity finder, written from the tile; what no file
// holds is declared with the tile's signatures and stops.

/** The tiles' shared state that the max-daily-points tile reads. */
class TilesViewModel : ViewModel() {
    private val tileEventListener = MutableLiveData<TileEventListener?>()

    fun tileEventListener(): LiveData<TileEventListener?> = tileEventListener

    fun launchSource(): String = throw IllegalStateException("the tile's launch source is held by no file")

    fun launchScreen(): String = throw IllegalStateException("the tile's launch screen is held by no file")

    fun launchOrigin(): String = throw IllegalStateException("the tile's launch origin is held by no file")
}

object OfferFinder {
    /** Which capped activity a row's link names; no file holds the rule, so a row's tap stops here. */
    fun findOffer(deepLink: String, offers: List<ViewTreeViewModelKt>): ViewTreeViewModelKt? =
        throw IllegalStateException("which activity a capped row's link names is held by no file")

    /** The installed app of the activity (o.GeoRestrictedOverlayFragment's rule: the app whose bundle is the activity's app id). */
    fun findStoreByAppId(offer: ViewTreeViewModelKt, installedApps: List<App>): App? =
        installedApps.firstOrNull { it.bundle == offer.appId }
}
