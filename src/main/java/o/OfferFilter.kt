package o

import android.content.Context

/** Which of a challenge's offers to show and how its clicks name an offer. */
object OfferFilter {
    /** The offers whose app is not on the device (all of them without a context). */
    fun filterUninstalled(context: Context?, offers: List<Offer>): List<Offer> =
        if (context == null) offers
        else offers.filter { !PackageUtils.isInstalled(context, it.appDetails?.packageName ?: "") }

    /** The offer's campaign type, as its clicks report it. */
    fun offerType(offer: Offer): String = offer.campaignType ?: ""
}
