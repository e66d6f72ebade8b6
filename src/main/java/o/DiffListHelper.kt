/*
 * Keeps a sorted list of SortableItem values and passes each insert, remove, move and change
 * notice on to a DimensionListener, so a view can apply fine-grained updates. replaceAll clears
 * the list and adds the new items, while addAll merges through updateAll. Both run their edits
 * between beginBatchedUpdates and endBatchedUpdates.
 */
package o

class DiffListHelper(private val callback: DimensionListener) {
    private val listHelper = SortedItems<SortableItem>(SortableItem::class.java, object : SortedItems.Callback<SortableItem> {
        override fun onChanged(position: Int, count: Int) {
            callback.onChanged(position, count)
        }

        override fun onInserted(position: Int, count: Int) {
            callback.onInserted(position, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            callback.onRemoved(position, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            callback.onMoved(fromPosition, toPosition)
        }

        // Two items count as the same only when both key and isEnabled match. A null old item
        // always yields false, and content equality uses the identical test.
        override fun isSameItem(oldItem: SortableItem?, newItem: SortableItem?) = oldItem?.let {
            it.isEnabled == newItem?.isEnabled && it.key == newItem?.key
        } == true

        override fun isSameContent(oldItem: SortableItem?, newItem: SortableItem?) = oldItem?.let {
            it.isEnabled == newItem?.isEnabled && it.key == newItem?.key
        } == true

        // Ordering comes from compareOrder, and if either item is null the result is 0, so the
        // pair is treated as equal.
        override fun compare(oldItem: SortableItem?, newItem: SortableItem?) = newItem?.let {
            oldItem?.compareOrder(it)
        } ?: 0
    })

    val size get() = listHelper.size()

    fun getItem(position: Int) = listHelper.get(position) as SortableItem

    fun replaceAll(items: List<SortableItem>) {
        listHelper.beginBatchedUpdates()
        listHelper.clear()
        listHelper.addAll(items)
        listHelper.endBatchedUpdates()
    }

    fun addAll(items: List<SortableItem>) {
        listHelper.beginBatchedUpdates()
        listHelper.updateAll(items)
        listHelper.endBatchedUpdates()
    }
}
