package app

import o.TwoStatePreference as RedemptionItem

/** How app.GiftCardAdapter hears of the rows that a submitted list inserts, removes, moves or changes. */
interface ListChangeCallback {
    fun onInserted(position: Int, count: Int)
    fun onRemoved(position: Int, count: Int)
    fun onMoved(fromPosition: Int, toPosition: Int)
    fun onChanged(position: Int, count: Int)
}

/**
 * The gift card adapter's list: a submitted list replaces the rows shown, and the callback hears
 * that the old rows went and the new ones came.
 */
class RedemptionDiffer(private val callback: ListChangeCallback) {
    private var items: List<RedemptionItem> = emptyList()

    fun submitList(list: List<RedemptionItem>) {
        val removed = items.size
        items = list.toList()
        if (removed > 0) callback.onRemoved(0, removed)
        if (items.isNotEmpty()) callback.onInserted(0, items.size)
    }

    fun count(): Int = items.size

    fun getItem(position: Int): RedemptionItem = items[position]
}
