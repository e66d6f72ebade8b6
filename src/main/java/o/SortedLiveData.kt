/*
 * Keeps SortedItem objects in a SortedCollection ordered by id and forwards the collection's
 * insert, remove, move and change callbacks to the DimensionListener, with removals arriving at
 * its onScroll.
 */
package o

class SortedLiveData(private val listener: DimensionListener) {
    private val items = SortedCollection(SortedItem::class.java, object : SortedCallback<SortedItem>() {
        override fun compare(o1: SortedItem?, o2: SortedItem?): Int {
            // Ids compare as strings, so "10" sorts before "9"; a null o1 or null o1 id counts as
            // equal, and a null o2 id is compared as "0".
            return o1?.id?.compareTo(o2?.id ?: "0") ?: 0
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

        override fun areItemsTheSame(o1: SortedItem?, o2: SortedItem?): Boolean {
            return o1?.id == o2?.id
        }

        override fun areContentsTheSame(o1: SortedItem?, o2: SortedItem?): Boolean {
            return o1 == o2
        }
    })

    fun size(): Int {
        return items.size()
    }

    fun get(index: Int): SortedItem {
        return items[index]
    }

    fun updateAll(list: List<SortedItem>) {
        // clear and addAll run between beginUpdate and endUpdate, so the whole replacement forms
        // one update batch.
        items.beginUpdate()
        items.clear()
        items.addAll(list)
        items.endUpdate()
    }
}
