/*
 * Binds offers held in an OfferStore into OfferRow holders, relaying the store's change ranges as
 * RecyclerView notifications. Each row's flags combine constructor options with offer data. The
 * filter's check on the offer id drives both the matched and highlighted states. With
 * limitToOngoing set, the visible row count is capped.
 */
package app

class OfferListAdapter(
    private val filter: OfferFilter,
    private val offerListener: OfferListener,
    private val showBonus: Boolean,
    private val showNoMessagingBonus: Boolean,
    private val limitToOngoing: Boolean,
    private val maxItems: Int?
) : ListAdapterBase(), DimensionListener {
    private val store = OfferStore(this)

    override fun onBindViewHolder(holder: OfferRow.ViewHolder, position: Int) = bind(holder, position)

    fun bind(holder: OfferRow.ViewHolder, position: Int) {
        val offer = store[position]
        holder.binding().apply {
            setSelected(true)
            // A null noMessagingBonuses is not false, so such offers are disabled, as are all
            // offers when showNoMessagingBonus is off.
            setEnabled(showNoMessagingBonus && offer.noMessagingBonuses == false)
            setBonus(offer.hasBonus)
            setOngoing(showBonus && offer.campaignType == "ongoing_usage")
            setId(offer.id)
            setProgress(ProgressFormatter.format(OfferProgressCalculator.progressOf(offer)))
            setOffer(OfferProgressCalculator)
            setBonusInfo(OfferBonusFormatter.forOffer(offer))
            setMatched(filter.matches(offer.id))
            setHighlighted(filter.matches(offer.id))
        }
    }

    fun setItems(items: List<Offer>) {
        // The new list goes to both the items property and the store, and the store's callbacks
        // drive the notifications.
        this.items = items
        store.replaceAll(items)
    }

    override fun onOfferClick(offer: Offer?) {
        offer?.let {
            offerListener.onOfferSelected(offer)
        }
    }

    /**
     * Rebinds every row currently in the store, starting at position 0.
     */
    fun refreshAll() = notifyItemRangeChanged(0, store.count())

    override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position, count)

    override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position, count)

    override fun onMoved(from: Int, to: Int) = notifyItemMoved(from, to)

    override fun onChanged(position: Int, count: Int) = notifyItemRangeChanged(position, count)

    override fun getItemCount(): Int {
        val storeCount = store.count()
        if (limitToOngoing) {
            // The cap is maxItems, or 9 when it is null. For example, a store of 12 shows 9 rows
            // and a store of 5 shows 5.
            val max = maxItems ?: 9
            return if (storeCount >= max) max else storeCount
        }
        return storeCount
    }
}
