package o

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import o.BattleSeriesEntry as RewardItem

/**
 * The battle rows of o.ItemListAdapter (the schedule tab's live battles): written from that
 * caller. A submitted list replaces the rows, and the changes reach the callback as ranges.
 */
class ItemStore(private val callback: ListUpdateCallback) {
    private var items: List<RewardItem> = emptyList()

    fun submit(newItems: List<RewardItem>) {
        val oldItems = items
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = oldItems[oldPosition].id == newItems[newPosition].id
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = oldItems[oldPosition] == newItems[newPosition]
        })
        items = newItems
        result.dispatchUpdatesTo(callback)
    }

    fun get(position: Int): RewardItem = items[position]

    fun count(): Int = items.size
}
