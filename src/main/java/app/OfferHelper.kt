/*
 * Helpers for offer data that share no state: matching an offer to its installed app, dropping
 * purchase-type offers, building a fresh app-usage offer for one app, and deciding whether an
 * offer's bonus is still live.
 */
package app

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object OfferHelper {

    fun findStore(offer: TraktCheckinItem, stores: List<InstalledApp>?): InstalledApp? {
        // Returns the first app whose id equals the offer's installedAppId, or null for a null
        // list or no match.
        return stores?.find { store -> store.id == offer.installedAppId }
    }

    fun filterNonPurchases(offers: List<TraktCheckinItem>?): List<TraktCheckinItem> {
        // A null list yields a new empty list rather than null.
        return offers?.filterNot { it.bonusType == "purchase" || it.bonusType == "initial_purchase" } ?: ArrayList()
    }

    fun createStores(
        store: InstalledApp,
        initRecordedForCurrentProcess: Boolean,
        playAppStoreState: Boolean,
        installedAppId: String
    ): TraktCheckinItem {
        // The start time is the current moment in ISO zoned format, and the item begins with one
        // use left out of a daily limit of one.
        val dateBegan = DateFormats.format(ZonedDateTime.now(), DateTimeFormatter.ISO_ZONED_DATE_TIME)
        val requiredCondition = RequiredConditions.build(initRecordedForCurrentProcess, playAppStoreState, installedAppId)
        return TraktCheckinItem(
            offerId = store.id,
            completedCount = 0,
            points = store.dailyPoints,
            dailyLimit = 1,
            remainingCount = 1,
            isCompleted = false,
            playNextResponse = true,
            progress = 0,
            requiredCondition = requiredCondition,
            description = "",
            bonusPoints = 0,
            isFeatured = false,
            title = "",
            imageUrl = "",
            provider = "app_usage",
            dateBegan = dateBegan,
            sortOrder = 0,
            isHidden = false,
            isLocked = false,
        )
    }

    /**
     * True only when the expiry is present, non-empty and parses, the current time is not after
     * it, bonusCompletedAt is empty and bonusId is non-empty. For example, an expiry of tomorrow,
     * no completion time and bonusId "x" give true. An unparseable expiry counts as expired.
     */
    fun isBonusActive(offer: Offer?, now: ZonedDateTime? = null): Boolean {
        val currentTime = now ?: ZonedDateTime.now()
        val bonusExpiresAt = offer?.bonusExpiresAt ?: return false
        val bonusExpired = bonusExpiresAt.isEmpty() || DateFormats.parse(
            bonusExpiresAt,
            DateTimeFormatter.ISO_ZONED_DATE_TIME
        )?.let { currentTime.isAfter(it) } ?: true
        val isPurchased = offer.bonusCompletedAt.isNullOrEmpty().not()
        return !bonusExpired && !isPurchased && offer.bonusId.isNullOrEmpty().not()
    }
}
