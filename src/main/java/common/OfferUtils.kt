package common

import android.content.Context
import o.App
import o.UserApps as InstalledState
import o.Offer
import o.OfferChallengeViewModel
import o.OfferFilter

/** The V2 install challenge's offer helpers. */
object OfferUtils {
    /** Where an install goes: straight through the single-tap install, or the Play Store. */
    fun installSource(directInstall: Boolean): String = if (directInstall) "singletap" else "playstore"

    fun filterAvailable(context: Context?, offers: List<Offer>): List<Offer> = OfferFilter.filterUninstalled(context, offers)

    fun offerType(offer: Offer): String = OfferFilter.offerType(offer)

    /** The offer with this id among those the player already started. */
    fun findOffer(offerId: String, offersViewModel: OfferChallengeViewModel): Offer? =
        offersViewModel.hiddenOffers().firstOrNull { it.id == offerId }

    fun findInstalledApp(installedState: InstalledState?, packageName: String): App? =
        installedState?.installedApps?.firstOrNull { it.offer?.appDetails?.packageName == packageName }
}
