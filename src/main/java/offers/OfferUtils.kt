/*
 * Helpers over offers and app records: they sum point potential, find a record or offer by package
 * name, id or offer id, filter lists by campaign type and by how old their creation or uninstall
 * dates are, and decide whether a carousel is shown. Lookups return the first match and search
 * their sources in a fixed order, so when an id sits in several lists the earlier source wins.
 * Only recordOpen changes its argument, and the date filters also depend on the current time.
 */
package offers

import android.content.Context
import app.EventLogger as AppsFlyerTracker
import java.time.ZonedDateTime
import java.util.Date

object OfferUtils {

    /**
     * Missing fields count as zero, so appUsage 10, goal null, installCount 5 and purchase 20 give
     * 35; a null offer or point potential gives 0.
     */
    fun totalPoints(offer: Offer?): Int {
        val pp = offer?.pointPotential ?: return 0
        return (pp.appUsage ?: 0) + (pp.goal ?: 0) + (pp.installCount ?: 0) + (pp.purchase ?: 0)
    }

    /**
     * An empty input comes back as the same list, but a null context returns a new empty list and
     * drops every offer.
     */
    fun withoutInstalled(context: Context?, offers: ArrayList<Offer>): List<Offer> {
        if (offers.isEmpty()) return offers
        if (context == null) return ArrayList()
        return offers.filter { offer ->
            val pkg = offer.appDetails?.packageName ?: ""
            !PackageUtils.isPackageInstalled(context, pkg)
        }
    }

    fun findSpotlightBonus(record: AppRecord): AppBonus? =
        record.appBonuses?.firstOrNull { it.spotlightConversionEvent == true }

    /**
     * Unlike totalPoints, the fourth term is the record's iapPointsPossible, not the purchase
     * field of the point potential.
     */
    fun pointsTotalOf(record: AppRecord?): Int {
        val pp = record?.pointPotential ?: return 0
        return (pp.appUsage ?: 0) + (pp.goal ?: 0) + (pp.installCount ?: 0) + (record.iapPointsPossible ?: 0)
    }

    /**
     * A missing or empty installed list gives null before any index is drawn, so RandomIndexes is
     * only asked for a range over a non-empty list.
     */
    fun randomInstalledApp(appLists: AppLists?): AppRecord? {
        val list = appLists?.installedApps
        val size = list?.size ?: 0
        if (size == 0) return null
        val randomIndex = RandomIndexes.pick(RandomIndexes.range(0, size), RandomMode.Default)
        return list?.get(randomIndex)
    }

    fun hasFiveOngoingUsage(todayApps: TodayApps): Boolean {
        val list = todayApps.todayInstalled ?: return false
        // A null today-installed list counts as false; otherwise at least five ongoing_usage
        // entries are needed.
        return list.count { it.campaignType == "ongoing_usage" } >= 5
    }

    fun orEmpty(todayApps: TodayApps?): TodayApps {
        return todayApps ?: TodayApps(ArrayList(), ArrayList())
    }

    fun findOfferByPackage(offers: List<Offer>, packageName: String): Offer? {
        return offers.firstOrNull { it.appDetails?.packageName == packageName }
    }

    /**
     * Sources are searched as available, pending, completed, then all offers.
     */
    fun findOfferById(id: String, viewModel: OfferViewModel): Offer? {
        return viewModel.availableOffers().firstOrNull { it.id == id }
            ?: viewModel.pendingOffers().firstOrNull { it.id == id }
            ?: viewModel.completedOffers().firstOrNull { it.id == id }
            ?: viewModel.allOffers().firstOrNull { it.id == id }
    }

    fun findOfferByIdFallback(id: String, viewModel: OfferViewModel): Offer? {
        return viewModel.completedOffers().firstOrNull { it.id == id }
            ?: viewModel.allOffers().firstOrNull { it.id == id }
    }

    /**
     * A null record, a null value and zero all give false.
     */
    fun hasPositivePoints(record: AppRecord?): Boolean = (record?.iapPointsPossible ?: return false) > 0

    fun findAppByPackage(apps: List<AppRecord>?, packageName: String): AppRecord? {
        return apps?.firstOrNull { it.offer?.appDetails?.packageName == packageName }
    }

    fun sourceName(singleTap: Boolean): String {
        return if (singleTap) "singletap" else "playstore"
    }

    /**
     * Installed apps are searched before uninstalled ones.
     */
    fun findAppByPackageAny(appLists: AppLists?, packageName: String): AppRecord? {
        return appLists?.installedApps?.firstOrNull { it.offer?.appDetails?.packageName == packageName }
            ?: appLists?.uninstalledApps?.firstOrNull { it.offer?.appDetails?.packageName == packageName }
    }

    fun findAppById(apps: List<AppRecord>?, id: String?): AppRecord? {
        return apps?.firstOrNull { it.id == id }
    }

    fun isGrowing(before: List<AppRecord>, after: List<AppRecord>): Boolean {
        // The new list must differ and be strictly longer; a same-size change gives false.
        return after != before && after.size > before.size
    }

    fun findAppByOfferId(appLists: AppLists?, offerId: String?): AppRecord? {
        return appLists?.installedApps?.firstOrNull { it.offerId == offerId }
            ?: appLists?.uninstalledApps?.firstOrNull { it.offerId == offerId }
    }

    fun findAppByOfferIdIn(apps: List<AppRecord>?, offerId: String?): AppRecord? {
        return apps?.firstOrNull { it.offerId == offerId }
    }

    /**
     * Records with no campaign type are dropped, and the regex has to match the whole type, so
     * only exactly app_battle or none is excluded. Uninstalled records must also pass the
     * seven-day uninstall check.
     */
    fun filterEligibleApps(appLists: AppLists?): AppLists {
        if (appLists == null) {
            return AppLists(ArrayList(), ArrayList())
        }
        val installed = appLists.installedApps!!.filter { record ->
            val type = record.campaignType ?: return@filter false
            !"app_battle|none".toRegex().matches(type) && !isStaleUnconfirmed(record)
        }
        val uninstalled = appLists.uninstalledApps!!.filter { record ->
            val type = record.campaignType ?: return@filter false
            !"app_battle|none".toRegex().matches(type) &&
                !isStaleUnconfirmed(record) &&
                !isUninstalledLongAgo(record)
        }
        return AppLists(ArrayList(installed), ArrayList(uninstalled))
    }

    /**
     * Keeps only records whose type is exactly ongoing_usage or cpi and that are not stale.
     */
    fun filterEligibleRecords(apps: List<AppRecord>): List<AppRecord> {
        return apps.filter { record ->
            val type = record.campaignType ?: return@filter false
            ("ongoing_usage|cpi".toRegex()).matches(type) && !isStaleUnconfirmed(record)
        }
    }

    /**
     * If parsing yields null, the current time is used instead, so the record is not stale. A
     * record created on day 1 and checked on day 12 with no confirmedAt is stale.
     */
    private fun isStaleUnconfirmed(record: AppRecord): Boolean {
        val raw = record.createdAt ?: return false
        val created = DateParser
            .parseLocalDate(raw, DateFormats.dateFormat.dateFormatter())
            ?: ZonedDateTime.now()
        val tenDaysLater = DateMath.addUnit(created, 10, "days")
        return record.confirmedAt == null && ZonedDateTime.now().isAfter(tenDaysLater)
    }

    /**
     * The date is shifted by seven days with DateMath.addUnit, and the record counts only once now
     * is past that point; an unparsed date falls back to now, which gives false.
     */
    private fun isUninstalledLongAgo(record: AppRecord): Boolean {
        val raw = record.uninstalledAt ?: return false
        val uninstalledDate = DateParser
            .parseLocalDate(raw, DateFormats.dateFormat.dateFormatter())
            ?: ZonedDateTime.now()
        val sevenDaysLater = DateMath.addUnit(uninstalledDate, 7, "days")
        return ZonedDateTime.now().isAfter(sevenDaysLater)
    }

    /**
     * A null record gives false; otherwise bonuses together with a non-empty confirmedAt, or at
     * least three steps, count as completed.
     */
    fun isCompleted(record: AppRecord?): Boolean {
        if (record != null && !record.appBonuses.isNullOrEmpty() && !record.confirmedAt.isNullOrEmpty()) {
            return true
        }
        return record != null && record.stepCount >= 3
    }

    /**
     * On the first call both install_first_open and engage_open are logged; once openedAt is set,
     * only engage_open is logged.
     */
    fun recordOpen(record: AppRecord, tracker: AppsFlyerTracker) {
        if (record.openedAt.isNullOrEmpty()) {
            record.openedAt = Date().toString()
            tracker.log(
                "install_first_open",
                "Usage",
                OfferTracking.offerParams(record.offer),
            )
        }
        tracker.log(
            "engage_open",
            "Usage",
            OfferTracking.offerParams(record.offer),
        )
    }

    fun shouldShowCarousel(
        records: List<AppRecord>,
        offers: List<Offer>,
        todayApps: TodayApps,
        compact: Boolean,
    ): Boolean {
        val ownedRecordCount = records.size
        val todaySkippableOffersCount = offers.size
        val ongoingAppsCount = todayApps.todayInstalled?.size ?: 0

        // The checks run in order, and the first one that matches decides the result. For example,
        // compact with no records and three offers fails the sum check (3 is not below 3), skips
        // the records branch, and returns false at the end.
        if (!compact && offers.size == 1) return false

        if (compact && ownedRecordCount + todaySkippableOffersCount < 3) return true

        if (records.isNotEmpty()) {
            if (ongoingAppsCount == 0) return true

            // True unless an eligible ongoing-usage record is still unfinished.
            return records.none { record ->
                record.campaignType == "ongoing_usage" &&
                    OfferTracking.isEligible(record, todayApps) &&
                    !hasBonusOrSteps(record)
            }
        }

        return !compact || offers.size < 3
    }

    /**
     * Same test as isCompleted, except that confirmedAt is only checked for null, not for being
     * empty.
     */
    private fun hasBonusOrSteps(record: AppRecord): Boolean {
        val bonuses = record.appBonuses
        if (!bonuses.isNullOrEmpty() && record.confirmedAt != null) return true
        return record.stepCount >= 3
    }
}
