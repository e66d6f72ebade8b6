/*
 * Holds TitledItems in a SortedList ordered by title and passes every structural change straight
 * to the adapter's RecyclerView notify methods. submitList adds the given items to those already
 * held, while replaceItems clears them first; both run inside one batch, so the adapter gets
 * merged notifications. Identity is the id, and content equality uses ==, so the item class's
 * equals decides whether a change is reported.
 */
package app

import androidx.recyclerview.widget.SortedList

class SortedTitledItemList(private val adapter: TitledItemAdapter) {
    private val differ = SortedList(
        TitledItem::class.java,
        object : SortedList.Callback<TitledItem>() {
            override fun compare(oldItem: TitledItem?, newItem: TitledItem?): Int {
                return compareTitles(oldItem, newItem)
            }

            override fun areItemsTheSame(oldItem: TitledItem?, newItem: TitledItem?): Boolean {
                return sameId(oldItem, newItem)
            }

            override fun onInserted(position: Int, count: Int) {
                adapter.notifyItemRangeInserted(position, count)
            }

            override fun onRemoved(position: Int, count: Int) {
                adapter.notifyItemRangeRemoved(position, count)
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                adapter.notifyItemMoved(fromPosition, toPosition)
            }

            override fun onChanged(position: Int, count: Int) {
                adapter.notifyItemRangeChanged(position, count)
            }

            override fun areContentsTheSame(oldItem: TitledItem?, newItem: TitledItem?): Boolean {
                return sameObject(oldItem, newItem)
            }

            private fun compareTitles(oldItem: TitledItem?, newItem: TitledItem?): Int {
                // A null old item or null old title ends the comparison at 0, so it sorts as equal
                // to anything.
                val oldTitle = oldItem?.title ?: return 0
                // A null new title is compared as "", so "b" against a null title gives a positive
                // result.
                val newTitle = newItem?.title ?: ""
                return oldTitle.compareTo(newTitle)
            }

            private fun sameId(
                oldItem: TitledItem?,
                newItem: TitledItem?
            ): Boolean {
                // Two nulls, or two items with null ids, count as the same item.
                return oldItem?.id == newItem?.id
            }

            private fun sameObject(
                oldItem: TitledItem?,
                newItem: TitledItem?
            ): Boolean {
                return oldItem == newItem
            }
        }
    )

    fun submitList(list: List<TitledItem>) {
        differ.beginBatchedUpdates()
        // Nothing is cleared here, so earlier items stay and the new ones are merged into them in
        // title order.
        differ.addAll(list)
        differ.endBatchedUpdates()
    }

    fun replaceItems(list: List<TitledItem>) {
        differ.beginBatchedUpdates()
        // Clearing inside the same batch means items missing from the new list are removed, and
        // the adapter still gets merged notifications.
        differ.clear()
        differ.addAll(list)
        differ.endBatchedUpdates()
    }

    fun size() = differ.size()

    fun getItem(i: Int) = differ.get(i) as TitledItem
}
