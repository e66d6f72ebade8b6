/*
 * Keeps the adapter's rows as a private copy and, for each new list, has DiffUtil compare it with
 * the previous copy, then forwards the resulting inserts, moves and changes to the listener.
 */
package o

import androidx.recyclerview.widget.DiffUtil

/**
 * The rows of o.RedemptionHistoryAdapter: holds the current list and reports each new list's
 * changes to the adapter as ranges (DimensionListener), rows matched by their redemption id.
 */
class RedemptionListDiffer(private val listener: DimensionListener) {
    private var items: List<TwoStatePreference> = emptyList()

    fun getItem(position: Int): TwoStatePreference = items[position]

    fun size(): Int = items.size

    fun submitList(newItems: List<TwoStatePreference>) = replaceList(newItems)

    fun replaceList(newItems: List<TwoStatePreference>) {
        val oldItems = items
        // The copy keeps later edits to the caller's list from changing the rows. It is assigned
        // before the diff, so listener callbacks that read size or getItem already see the new
        // list.
        items = ArrayList(newItems)
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = items.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                oldItems[oldPosition].id == items[newPosition].id
            // Rows count as the same content only when they are the same object. Replacing row 0
            // with an equal but new instance with the same id reports onChanged(0, 1).
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                oldItems[oldPosition] === items[newPosition]
        }).dispatchUpdatesTo(object : androidx.recyclerview.widget.ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = listener.onInserted(position, count)
            override fun onRemoved(position: Int, count: Int) = listener.onScroll(position, count)
            override fun onMoved(fromPosition: Int, toPosition: Int) = listener.onMoved(fromPosition, toPosition)
            override fun onChanged(position: Int, count: Int, payload: Any?) = listener.onChanged(position, count)
        })
    }
}
