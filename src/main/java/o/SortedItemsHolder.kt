/*
 * Keeps prizes in a RecyclerView SortedList ordered by id and forwards its insert, remove, move
 * and change notifications to a DimensionListener. The index, item and size accessors read that
 * same sorted list, so positions match the notifications the listener received.
 */
package o

import androidx.recyclerview.widget.SortedList
import app.Prize

class SortedItemsHolder(private val listener: DimensionListener) {

    private val items: SortedList<Prize>?

    private class ItemCallback(private val listener: DimensionListener) : SortedList.Callback<Prize>() {
        // Items without an id compare as equal; a missing other id compares as "0"
        override fun compare(o1: Prize?, o2: Prize?): Int {
            return if (o1 != null && o1.id != null) o1.id!!.compareTo(o2?.id ?: "0") else 0

        }

        override fun onInserted(position: Int, count: Int) {
            listener.onInserted(position, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            listener.onScroll(position, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            listener.onMoved(fromPosition, toPosition)
        }

        override fun onChanged(position: Int, count: Int) {
            listener.onChanged(position, count)
        }

        override fun areContentsTheSame(oldItem: Prize?,
                                        newItem: Prize?): Boolean {
            // Content equality is judged by id alone, so a prize whose other fields change but
            // keeps the same id raises no change notification.
            return oldItem?.id == newItem?.id
        }

        override fun areItemsTheSame(item1: Prize?,
                                     item2: Prize?): Boolean {
            return item1?.id == item2?.id
        }
    }

    init {

        this.items = SortedList(Prize::class.java, ItemCallback(listener))
    }

    fun replaceAll(items: List<Prize>) {
        // Wrapping clear and addAll in one batch lets SortedList coalesce consecutive
        // notifications of the same kind before they reach the listener.
        this.items!!.beginBatchedUpdates()
        this.items.clear()
        this.items.addAll(items)
        this.items.endBatchedUpdates()
    }

    fun indexOf(item: Prize): Int {
        return items!!.indexOf(item)
    }

    fun getItem(dimension: Int): Prize {
        return items!![dimension]
    }

    fun size(): Int {
        return items!!.size()
    }
}
