/*
 * Keeps a sorted list of ItemEntry rows built from plain apps and offers, and binds each row by
 * looking up the matching AppItem by package name. addApps merges and deduplicates apps, then
 * submits their entries. setOffers replaces the offers and, through rebuildItems, can replace the
 * whole list sorted with offers first. bindItem records each package's position, so updateProgress
 * and setTimes can refresh just that row. ItemUpdates forwards every range change from SortedItems
 * to the adapter's notify methods. Subclasses draw the button state in bindDefault and bindOffer.
 */
package o

import android.content.Context
import android.view.ViewGroup
import com.brisania.rewarded_play.R
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

internal abstract class AppOffersAdapter(
    
    private val context: Context, 
    
    private val enableSelection: Boolean = false, 
    playerId: String, 
    itemSource: ItemSource,
    
    private val deepLinkValue: DeepLinkValue? = null 
) : BaseAdapter(playerId) {

    /**
     * ItemUpdates is passed in here so every insert, remove, move or change in the sorted list
     * reaches the adapter's notify calls.
     */
    private val items = SortedItems(ItemUpdates())

    
    /**
     * Filled only by bindItem, so a package that has never been bound has no entry and cannot be
     * refreshed.
     */
    private val positionsByPackage = HashMap<String, Int>()

    /**
     * Source for plain rows and the fallback for offer rows; after the first batch, addApps
     * deduplicates it by offerId.
     */
    private val pendingApps = ArrayList<AppItem>()

    
    /**
     * Replaced as a whole by setOffers; searched by the offer's appDetails package name.
     */
    private val offers = ArrayList<OfferItem>()

    /**
     * Keyed by package name; updateProgress only raises a stored value, except for an explicit
     * reset to 0.0.
     */
    private val progressByKey = HashMap<String, Double>()
    private val startTimes = HashMap<String, Long>()
    private val endTimes = HashMap<String, Long>()
    /**
     * Keyed by the action key from OfferDisplay, written in bindApp.
     */
    private val holders = HashMap<String, Holder>()

    // Data source for item data
    private val itemSource = itemSource

    protected val itemList: SortedItems
        get() = items

    override fun createHolder(parent: ViewGroup, viewType: Int): Holder {
        val holder = super.createHolder(parent, viewType)
        return holder.apply {
            binder.setSource(itemSource)

            binder.setDeepLink(deepLinkValue)
        }
    }

    // 1: offer row, 0: plain app row
    override fun getItemViewType(position: Int): Int {
        return if (items.getItem(position).isOffer) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        bindItem(holder, position)
    }

    open fun bindItem(holder: Holder, position: Int) {
        val item = items.getItem(position)
        
        val packageName = item.packageName
        val binder = holder.binder

        with(binder) {
            setPosition(position)
            setPackageName(packageName)
        }

        // Remember the row position so later updates can refresh it.
        positionsByPackage[packageName] = position

        // If no app matches the package, the row keeps only its position and package name.
        when (getItemViewType(position)) {

            0 -> {
                // Plain row: bind the matching app
                pendingApps.find { it.appDetails?.packageName == packageName }?.let { app ->
                    bindApp(app, binder, holder)
                    // Runs only after a matching plain app was found and bound.
                    bindDefault(packageName, binder)
                }
            }

            1 -> {
                
                // Prefer offer app details, fallback to default list
                (offers.find { it.offer?.appDetails?.packageName == packageName }?.offer
                    ?: pendingApps.find { it.appDetails?.packageName == packageName })
                    ?.let { app ->
                        bindApp(app, binder, holder)

                        bindOffer(packageName, binder, position)
                    }
            }
        }
    }

    fun getProgress(packageName: String): Double {
        // A missing package reads as 0.0, so the first call to updateProgress stores any
        // non-negative value.
        return progressByKey[packageName] ?: 0.0
    }

    fun getStartTime(packageName: String): Long {
        return startTimes[packageName] ?: 0L
    }

    fun getEndTime(packageName: String): Long {
        return endTimes[packageName] ?: 0L
    }

    abstract fun bindDefault(packageName: String, binder: PrimaryButtonBinder)

    abstract fun bindOffer(packageName: String, binder: PrimaryButtonBinder, position: Int)

    /**
     * Float division, capped only at the top: 30 of 120 gives 25, and 150 of 100 gives 100. A zero
     * total gives Infinity, which is capped to 100, or NaN, which becomes 0.
     */
    fun percentOf(part: Long, total: Long): Int {
        return ((part.toFloat() / total) * 100).toInt().coerceAtMost(100)
    }

    
    private fun bindApp(
        app: AppItem,
        binder: PrimaryButtonBinder,
        holder: Holder,
    ) {
        // The primary button is disabled whenever OfferDisplay.shouldDisable says so for this app.
        val enabled = !OfferDisplay.shouldDisable(app)
        binder.setPrimaryEnabled(enabled)

        

        val key = OfferDisplay.actionKey(app)
        // Binding the same key again replaces the stored holder with the newest one.
        holders[key] = holder
        binder.setActionKey(key)

        binder.setIcon(OfferDisplay.iconFor(app))

        binder.setReward(RewardFormatter.format(ReviewCarouselFragment.rewardPoints(app)))
        binder.setPrimaryLabel(app.displayTitle)
    }

    override fun handleKey(key: String) {
    }

    fun addApps(apps: List<AppItem>) {
        // The first batch is stored and submitted as it is, with no deduplication.
        if (pendingApps.isEmpty()) {
            pendingApps.addAll(apps)
            val list = apps.toEntries()
            items.submit(list)
        } else {
            val combined = ArrayList<AppItem>()
            combined.addAll(pendingApps)
            combined.addAll(apps)

            
            val uniqueList = ArrayList<AppItem>()
            val seen = HashSet<String?>()
            for (app in combined) {
                // Only the first app for each offerId is kept, and pending apps come first:
                // pending [A(id1)] plus new [B(id1), C(id2)] gives [A, C]; only one app with a
                // null offerId survives.
                if (seen.add(app.offerId))   
                    uniqueList.add(app)
            }

            // Replacing pendingApps keeps later bindItem lookups in step with the submitted
            // entries.
            pendingApps.clear()
            pendingApps.addAll(uniqueList)

            val list = uniqueList.toEntries()
            items.submit(list)
        }
    }

    /**
     * Build display entries from apps and apply offer metadata.
     *
     * @param triggerRefresh when true, deduplicate, sort and push the entries to the list
     * */
    private fun rebuildItems(triggerRefresh: Boolean) {
        // Offer entries are added only when selection is enabled; plain app entries always are.
        val combined = ArrayList<ItemEntry>().apply {
            // Default apps
            addAll(pendingApps.toEntries())

            // Offered apps
            if (enableSelection) {
                addAll(offers.toOfferEntries())
            }
        }

        // Update metadata for each entry
        combined.forEach { entry ->

            val offer = offers.find {
                it.offer?.appDetails?.packageName == entry.packageName
            }

            offer?.let {
                // Overwrites any endTime the entry already had with the matching offer's parsed
                // createdAt.
                entry.endTime = parseTime(offer.createdAt)

                entry.hasOffer = true
            }

        }

        // When false, the computed entries are not applied and the list keeps its previous
        // contents.
        if (triggerRefresh) {
            // Remove duplicates: an app may be in both the app list and the offers
            val uniqueApps =
                combined.distinctBy { it.packageName }

            // Sort offers first, then by package name
            val sortedItems = uniqueApps.sortedWith(
                TiebreakComparator(PriorityComparator<ItemEntry>())
            )

            // distinctBy keeps the first entry per package, so a plain-app entry wins over an
            // offer entry for the same package.
            items.replaceAll(sortedItems)
        }

    }

    /**
     * Tries the ISO offset format first and, on a null result, the fallback format; returns null
     * for null input and whatever the fallback yields otherwise.
     */
    fun parseTime(createdAt: String?): Long? {

        if (createdAt == null)
            return null

        // Try Simple Offset (+01:00)
        var time = DateUtils.parseLocalDate(
            createdAt,
            DateTimeFormatter.ISO_OFFSET_DATE_TIME
        )

        if (time == null) {

            // Fall back to the second format
            time = DateUtils.parseLocalDate(
                createdAt,
                DateFormats.fallbackFormatter()
            )
        }
        return time
    }

    fun setOffers(
        newOffers: List<OfferItem>,
        triggerRefresh: Boolean,
    ) {
        offers.clear()
        offers.addAll(newOffers)

        rebuildItems(triggerRefresh)
    }

    /** Convert list of AppItem to [ItemEntry], using offer index fallback. */
    private fun List<AppItem>.toEntries(): ArrayList<ItemEntry> {

        val list = ArrayList<ItemEntry>()

        for (app in this) {
            // Apps without a package name produce no entry.
            val packageName = app.appDetails?.packageName ?: continue

            // Without a sortIndex, the app's position in the list being converted is used; skipped
            // apps still count toward that position.
            val index = app.sortIndex ?: indexOf(app)

            val installed =
                PackageUtils.isInstalled(context, packageName)

            list.add(
                ItemEntry(
                    offerIndex = index,
                    packageName = packageName,
                    isInstalled = installed,
                    endTime = null,
                    hasCompleted = false
                )
            )
        }

        return list

    }

    /** Convert offers with installed bundles into [ItemEntry] list. */
    private fun List<OfferItem>.toOfferEntries(): ArrayList<ItemEntry> {

        val list = ArrayList<ItemEntry>()

        for (offer in this) {
            // Offers need a bundle, and an installed one, to produce an entry.
            val bundle = offer.bundle ?: continue

            // Include only installed apps
            if (!PackageUtils.isInstalled(context, bundle))
                continue

            // Falls back to the offer's position in the offers list, as toEntries does for apps.
            val index = offer.offer?.sortIndex ?: indexOf(offer)

            val createdTime = parseTime(offer.createdAt)

            list.add(
                ItemEntry(
                    offerIndex = index,
                    packageName = bundle,
                    isInstalled = true,
                    endTime = createdTime,
                    hasCompleted = false
                )
            )
        }

        return list
    }

    fun updateProgress(
        packageName: String,
        progress: Double,
    ) {

        // The stored value only goes up, unless the new value is 0.0: with 0.4 stored, 0.3 is
        // ignored and 0.0 is stored. The row is refreshed either way.
        if (getProgress(packageName) < progress || progress == 0.0)
            progressByKey[packageName] = progress

        notifyKey(packageName)
    }

    fun removeProgress(packageName: String) {
        // Does not refresh the row; the next bind reads 0.0.
        progressByKey.remove(packageName)
    }

    fun setTimes(pkg: String, startTime: Long, endTime: Long) {
        endTimes[pkg] = endTime
        startTimes[pkg] = startTime

        // Refreshes the row only if it has been bound before.
        notifyKey(pkg)
    }

    private fun notifyKey(packageName: String) {
        val position = positionsByPackage[packageName] ?: -1
        if (position > -1) {
            notifyItemChanged(position)
        }
    }

    fun formatTimeLeft(startTime: Long, endTime: Long): String {
        
        // Both values are treated as seconds.
        val diffSeconds = endTime - startTime

        // Gaps under two minutes, including negative ones, show the one-minute text. Larger gaps
        // are truncated to whole minutes: 150 seconds shows 2.
        return if (diffSeconds < 120L) {
            context.getString(R.string.one_min_left)
        } else {
            context.getString(R.string.x_mins_left, TimeUnit.SECONDS.toMinutes(diffSeconds))
        }
    }

    /**
     * Each callback maps one-to-one onto the matching range notification.
     */
    inner class ItemUpdates : ItemRangeCallback {

        override fun onInserted(position: Int, count: Int) {
            notifyItemRangeInserted(position, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            notifyItemRangeRemoved(position, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            notifyItemMoved(fromPosition, toPosition)
        }

        override fun onChanged(position: Int, count: Int) {
            notifyItemRangeChanged(position, count)
        }
    }

    override fun getItemCount(): Int = items.size()

}
