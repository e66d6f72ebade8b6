package core

import android.content.Context
import android.content.res.Resources
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import common.OfferImageLoader
import o.Offer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/*
 * The uninstalled-app tile's names (ui/rooms/tiles/offers/AppUninstalledTileFragment): those the
 * tree holds under other names, joined here, and those whose rule no file holds, declared with the
 * tile's signatures and throwing so.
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

/** The rooms' shared activity view model as the uninstalled tile calls it; no file holds its values. */
class RoomsSharedViewModel : ViewModel() {
    /** Whether the uninstall banner shows: nothing in the tree says where the flag comes from. */
    fun hasUninstallBanner(): Boolean =
        throw IllegalStateException("the uninstall banner flag is held by no file")

    /** The source the support request names; held by no file. */
    fun getSupportSource(): String =
        throw IllegalStateException("the uninstalled tile's support source is held by no file")
}

object SupportNavigator {
    /** The support contact opened from a fragment; no file holds this entry point. */
    fun startSupportFromFragment(activity: FragmentActivity, source: String, fragment: Fragment): Unit =
        throw IllegalStateException("the support contact's start from a tile is held by no file")
}
