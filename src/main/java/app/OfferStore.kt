package app

import o.DimensionListener
import o.Offer

/**
 * The offers a list shows (app/InstallingAppsAdapter), written from its calls: replaced as a whole,
 * read by position, looked up by package; each change is reported to the listener as ranges.
 */
class OfferStore(private val listener: DimensionListener) {
    private val offers = ArrayList<Offer>()

    operator fun get(position: Int): Offer = offers[position]

    fun count(): Int = offers.size

    fun replaceAll(list: List<Offer>) {
        val removed = offers.size
        offers.clear()
        if (removed > 0) listener.onScroll(0, removed)
        offers.addAll(list)
        if (offers.isNotEmpty()) listener.onInserted(0, offers.size)
    }

    fun findByPackageName(packageName: String): Offer? =
        offers.firstOrNull { it.appDetails?.packageName == packageName }

    /** The rows of the offers of this package changed. */
    fun notifyPackageChanged(packageName: String) {
        offers.forEachIndexed { position, offer ->
            if (offer.appDetails?.packageName == packageName) listener.onChanged(position, 1)
        }
    }
}
