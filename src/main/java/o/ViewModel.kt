/*
 * Keeps a list of WithLifecycleStateKt entries sorted by sortIndex and passes each insert, remove,
 * move and change that SortedList reports on to the DimensionListener. replaceAll loads a new set
 * of entries. updateByPackageName and removeByPackageName first find an entry by package name in
 * the unsorted copy, then look for it in the sorted list. size and get read the sorted order, so
 * their positions match what the listener was told.
 */
package o

import androidx.recyclerview.widget.SortedList

class ViewModel(private val dimensionListener: DimensionListener) {
    /**
     * Unsorted copy of the last replaceAll input, used only for package-name lookup.
     * removeByPackageName leaves its entries here.
     */
    private val _items = ArrayList<WithLifecycleStateKt>()
    private val sortedList = SortedList(WithLifecycleStateKt::class.java,
        object : SortedList.Callback<WithLifecycleStateKt>() {
            override fun compare(
                o1: WithLifecycleStateKt?,
                o2: WithLifecycleStateKt?
            ): Int {
                // A null item sorts as index 0.
                val sortIndex1 = o1?.sortIndex ?: 0
                val sortIndex2 = o2?.sortIndex ?: 0
                return sortIndex1.compareTo(sortIndex2)
            }

            override fun areItemsTheSame(
                item1: WithLifecycleStateKt?,
                item2: WithLifecycleStateKt?
            ): Boolean = item1?.id == item2?.id

            override fun areContentsTheSame(
                item1: WithLifecycleStateKt?,
                item2: WithLifecycleStateKt?
            ): Boolean = item1 == item2

            override fun onInserted(position: Int, count: Int) {
                dimensionListener.onInserted(position, count)
            }

            override fun onRemoved(position: Int, count: Int) {
                dimensionListener.onScroll(position, count)
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                dimensionListener.onMoved(fromPosition, toPosition)
            }

            override fun onChanged(position: Int, count: Int) {
                dimensionListener.onChanged(position, count)
            }
        })

    fun replaceAll(newItems: List<WithLifecycleStateKt>) {
        // Batching holds back the listener callbacks from clear and addAll and sends them merged
        // when endBatchedUpdates runs.
        sortedList.beginBatchedUpdates()
        sortedList.clear()
        _items.clear()
        _items.addAll(newItems)
        sortedList.addAll(newItems)
        sortedList.endBatchedUpdates()
    }

    fun updateByPackageName(packageName: String) {
        val appProgress = findByPackageName(packageName) ?: return
        // indexOf searches by sortIndex and then id. It returns -1 when the entry is not in the
        // sorted list, and the call then does nothing.
        val index = sortedList.indexOf(appProgress)
        if (index != -1) {
            sortedList.beginBatchedUpdates()
            sortedList.updateItemAt(index, appProgress)
            sortedList.endBatchedUpdates()
        }

    }

    fun removeByPackageName(packageName: String) {
        val appProgress = findByPackageName(packageName) ?: return
        val index = sortedList.indexOf(appProgress)
        if (index != -1) {
            sortedList.beginBatchedUpdates()
            sortedList.removeItemAt(index)
            sortedList.endBatchedUpdates()
        }
    }

    fun findByPackageName(packageName: String): WithLifecycleStateKt? {
        // A linear scan that returns the first match. An entry with null appDetails never matches.
        for (i in 0 until _items.size) {
            val item = _items[i]
            if (item.appDetails?.packageName == packageName) {
                return item
            }
        }
        return null
    }

    fun size(): Int = sortedList.size()

    fun get(index: Int): WithLifecycleStateKt = sortedList.get(index)

}
