/*
 * Holds ListItem values through a ListDiffer and passes its change events on to an
 * ItemUpdateListener. The constructor builds the differ with a callback that supplies an ordering
 * that puts a newer createdDate first, plus rules for identity and content equality. That callback
 * forwards each insert, remove, move and change event to the listener. submit replaces the whole
 * contents inside one beginUpdate/endUpdate bracket, while size and get read straight from the
 * differ.
 */
package app

import java.time.format.DateTimeFormatter

public class SortedItemList {
    /**
     * Set before the differ is built; the forwarding methods read it at each event.
     */
    private val callback: ItemUpdateListener
    private val differ: ListDiffer<ListItem>

    fun size(): Int {
        return differ.size()
    }

    /**
     * Replaces everything rather than merging: the differ is cleared and then refilled, both
     * between beginUpdate and endUpdate, in that order.
     */
    fun submit(list: List<ListItem>) {
        differ.beginUpdate()
        differ.clear()
        differ.addAll(list)
        differ.endUpdate()
    }

    fun get(index: Int): ListItem {
        val item = differ[index]
        return item
    }

    constructor(listener: ItemUpdateListener) {
        this.callback = listener
        val differ: ListDiffer<ListItem> = ListDiffer<ListItem>(
            ListItem::class.java, object : ListDiffer.ItemCallback<ListItem>() {
                override fun areContentsTheSame(
                    first: ListItem?,
                    second: ListItem?
                ): Boolean {
                    // Uses ListItem's equals, so a content change is judged on whatever that
                    // equals compares.
                    return first == second
                }

                override fun compare(first: ListItem?, second: ListItem?): Int {
                    return compareDates(first, second)
                }

                override fun areItemsTheSame(
                    first: ListItem?,
                    second: ListItem?
                ): Boolean {
                    // Identity is by id; because the receiver is nullable, two null items count as
                    // the same item.
                    return first?.id.equals(second?.id)
                }

                // Newer creation dates sort first.
                fun compareDates(first: ListItem?, second: ListItem?): Int {
                    val parseLocalDate =
                        DateUtils.parseLocalDate(
                            first?.createdDate ?: "",
                            DateTimeFormatter.ISO_LOCAL_DATE
                        )
                    val secondDate =
                        DateUtils.parseLocalDate(
                            second?.createdDate ?: "",
                            DateTimeFormatter.ISO_LOCAL_DATE
                        )
                    // Arguments are reversed so newer dates come first; if either date does
                    // not parse, the two items compare equal.
                    if (parseLocalDate == null) return 0
                    // If second's date is later, compareTo is positive, so first sorts after
                    // second.
                    return secondDate?.compareTo(parseLocalDate) ?: 0
                }

                override fun onInserted(position: Int, count: Int) {
                    // Positions and counts pass through unchanged.
                    callback.onInserted(position, count)
                }

                override fun onRemoved(position: Int, count: Int) {
                    callback.onRemoved(position, count)
                }

                override fun onMoved(fromPosition: Int, toPosition: Int) {
                    callback.onMoved(fromPosition, toPosition)
                }

                override fun onChanged(position: Int, count: Int) {
                    callback.onChanged(position, count)
                }
            })
        this.differ = differ
    }
}
