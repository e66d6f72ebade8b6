/*
 * Binds offer cards from the list held by OfferListDiffer, setting each card's id, button label,
 * reward and completed state. setOffers stores the offers and submits them. setFilter re-submits
 * and setApps refreshes the stored offers, so completion is re-evaluated against the new filter or
 * app records. Before any offers exist, both calls only store their value. A card counts as
 * completed when its own completedAt is set, or when a matching app-usage record says so;
 * otherwise the filter match decides.
 */
package o

internal class OfferListAdapter(
    private val listener: OfferClickListener? = null,
    private val showCompletion: Boolean? = true
) : OfferBaseAdapter() {
    private val adapter = OfferListDiffer(this)

    /**
     * Null until setOffers is first called.
     */
    private var items: List<OfferItem>? = null

    private var filter: OfferFilter? = null

    private var apps: List<AppRecord>? = null

    override fun getItemCount(): Int {
        return adapter.size()
    }

    fun setOffers(items: List<OfferItem>) {
        this.items = items
        
        adapter.submitList(items)
    }

    fun setFilter(filter: OfferFilter) {
        this.filter = filter

        items?.let { adapter.submitList(it) }
    }

    fun setApps(apps: List<AppRecord>) {
        this.apps = apps
        // Uses refresh rather than submitList, since only the app records changed.
        items?.let { adapter.refresh(it) }
    }

    override fun onItemClick(item: OfferItem?) {
        // Clicks on null items, or with no listener, are ignored.
        item?.let { listener?.onOfferClick(it) }
    }

    override fun onBindViewHolder(holder: OfferCard.ViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    fun bindHolder(holder: OfferCard.ViewHolder, position: Int) {
        // Look up the offer by the position being bound
        val offer = adapter.getItem(position)

        // Wire offer ID
        holder.binder.setOfferId(offer.id)

        holder.binder.setButtonLabel(OfferDisplay.buttonLabel(offer))
        holder.binder.setReward(RewardFormatter.format(ReviewCarouselFragment.rewardPoints(offer.offer)))

        var completed = false

        // Show the completed state only when enabled
        if (showCompletion == true && isCompleted(offer)) {
            completed = true
        }

        holder.binder.setCompleted(completed)

        // Show or hide the completed state
        holder.binder.setCompletedVisible(completed)
    }

    private fun filterEligibleApps(): List<AppRecord>? {

        return apps?.filter {

            // Only app-usage records that carry incremental usage can decide completion.
            it.challengeType == "app_usage"

                    && it.incrementalUsage != null

        }

    }

    private fun isCompleted(offer: OfferItem): Boolean {

        // Case 1: completedAt is not null or empty
        if (!offer.completedAt.isNullOrEmpty()) {

            return true
        }

        // Case 2: validate app list
        val eligibleApps = filterEligibleApps()

        if (eligibleApps != null) {

            // Matches the record's appId against the offer's bundle.
            val app = eligibleApps.find { app ->

                app.appId == offer.bundle
            }

            if (app != null) {

                // A matching record decides on its own, so an empty completedAt returns false
                // without consulting the filter.
                return !app.completedAt.isNullOrEmpty()
            }
        }

        // Case 3: validate filter
        val currentFilter = filter

        if (currentFilter != null) {

            return OfferMatcher.matches(offer, currentFilter)
        }

        // Reached with no matching record and no filter set.
        return false
    }
}
