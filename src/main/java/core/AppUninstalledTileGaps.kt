package core

import android.content.Context
import android.content.res.Resources
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import common.OfferImageLoader
import common.SupportHelper
import o.Offer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/*
 * The uninstalled-app tile's names (ui/rooms/tiles/offers/AppUninstalledTileFragment): those the
 * tree holds under other names, joined here, and the tile's own values, written from its calls.
 */

/** The offer's images in the tile's two image views: the offer tiles' image loads (common.OfferImageLoader). */
object OfferViewBinder {
    fun applyIconLayout(context: Context, offer: Offer?, imageView: ImageView?) =
        OfferImageLoader.loadIcon(context, offer, imageView)

    fun applyThumbnailLayout(offer: Offer?, imageView: ImageView?, resources: Resources) =
        OfferImageLoader.loadBanner(offer, imageView, resources)
}

/**
 * A date text as a day, or null when there is none or it does not parse: app.DateTimeUtils'
 * parseLocalDate, which stays out of the build (its relative-day format lacks DateFormats'
 * formatters).
 */
object DateParser {
    fun parseLocalDate(value: String?, formatter: DateTimeFormatter): LocalDate? =
        try {
            LocalDate.parse(value, formatter)
        } catch (e: Exception) {
            null
        }
}

object DateCalculator {
    /** The date moved on by the amount of the named unit ("days"). */
    fun plus(date: LocalDate, amount: Int, unit: String): LocalDate =
        date.plus(amount.toLong(), ChronoUnit.valueOf(unit.uppercase()))
}

/** The rooms' shared activity view model as the uninstalled tile calls it. */
class RoomsSharedViewModel : ViewModel() {
    /** Whether the uninstall banner shows: no config gives the switch, and the tile, shown for an uninstalled app, shows it. */
    fun hasUninstallBanner(): Boolean = true

    /** The source the support request names: the uninstalled tile. */
    fun getSupportSource(): String = "uninstalled_app"
}

object SupportNavigator {
    /** The support contact opened from a tile: the app's support page (common.SupportHelper). */
    fun startSupportFromFragment(activity: FragmentActivity, source: String, fragment: Fragment) =
        SupportHelper.openSupportPage(activity)
}
