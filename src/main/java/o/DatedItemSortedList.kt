package o

import androidx.recyclerview.widget.SortedList

/**
 * A SortedList of [DatedItem], ordered by creation date with the newest first,
 * forwarding every change of the list to the [listener]
 */
class DatedItemSortedList(
    private val listener: DimensionListener
) {
    private val differ = SortedList(
        DatedItem::class.java,
        object : SortedList.Callback<DatedItem>() {
            override fun onInserted(position: Int, count: Int) {
                listener.onInserted(position, count)
            }

            override fun onRemoved(position: Int, count: Int) {
                listener.onRemoved(position, count)
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                listener.onMoved(fromPosition, toPosition)
            }

            override fun onChanged(position: Int, count: Int) {
                listener.onChanged(position, count)
            }

            override fun compare(oldItem: DatedItem?, newItem: DatedItem?): Int {
                val oldDate =
                    DateTimeParser.parseLocalDate(
                        oldItem?.createdAt ?: "",
                        DateFormats.formatter.dateFormatter()
                    )
                val newDate =
                    DateTimeParser.parseLocalDate(
                        newItem?.createdAt ?: "",
                        DateFormats.formatter.dateFormatter()
                    )
                // Returning newDate.compareTo(oldDate) puts the later date first; when either
                // date fails to parse, as for a null item or empty createdAt, the pair counts as
                // equal.
                return if (newDate != null && oldDate != null) newDate.compareTo(oldDate) else 0
            }

            override fun areContentsTheSame(
                oldItem: DatedItem?,
                newItem: DatedItem?
            ): Boolean {
                // Contents compare ids only, so adding an item whose id is already present reports
                // no onChanged even when other fields differ.
                return oldItem?.id == newItem?.id
            }

            override fun areItemsTheSame(
                oldItem: DatedItem?,
                newItem: DatedItem?
            ): Boolean {
                return oldItem?.id == newItem?.id
            }
        }
    )

    /**
     * get the number of [DatedItem] items in the sorted list
     */
    fun getItemCount() = differ.size()

    /**
     * Set a new list of the [DatedItem]
     */
    fun submitList(list: List<DatedItem>) {
        // Batching holds the events of clear and addAll and hands them to the listener as merged
        // ranges at endBatchedUpdates.
        differ.beginBatchedUpdates()
        differ.clear()
        differ.addAll(list)
        differ.endBatchedUpdates()
    }

    /**
     * Replace the content of the sorted list with the [DatedItem] specified
     */
    fun replaceItems(list: List<DatedItem>) {
        differ.beginBatchedUpdates()
        // Unlike submitList, replaceAll keeps items that match by id and reports only the
        // differences.
        differ.replaceAll(list)
        differ.endBatchedUpdates()
    }

    /**
     * Modify the sorted list with the [preference]:
     * if the [action] is 1 the item is added, if it is 2 the item is removed,
     * any other value leaves the list unchanged
     */
    fun modify(preference: DatedItem, action: Int) {
        differ.beginBatchedUpdates()
        when (action) {
            1 -> {
                differ.add(preference)
            }

            2 -> {
                // Removal finds the item through compare, so its createdAt must match the stored
                // one.
                differ.remove(preference)
            }
        }
        differ.endBatchedUpdates()
    }

    /**
     * Get the current [DatedItem] at the specified index
     */
    fun getItem(index: Int): DatedItem = differ[index]
}
