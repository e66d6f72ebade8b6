/*
 * Keeps challenges sorted in a SortedList and passes each insert, removal, move and change on to
 * the given listener, with removals going to onScroll. submitChallenges replaces everything in a
 * single batch and also keeps the submission in its original order in items, which getCurrentList
 * returns. size and getItem read the sorted view instead. Items sort by expiry date when both have
 * one, otherwise by type, then by points, and both identity and content equality compare Guid
 * only.
 */
package app

import androidx.recyclerview.widget.SortedList

import java.util.ArrayList

class SortedChallengeList(private val adapter: DimensionListener) {
    private var items = ArrayList<Challenge>()
    private val differ = SortedList(
        Challenge::class.java,
        object : SortedList.Callback<Challenge>() {
            override fun compare(oldItem: Challenge?, newItem: Challenge?): Int {
                return compareChallenges(oldItem, newItem)
            }

            override fun areItemsTheSame(oldItem: Challenge?, newItem: Challenge?): Boolean {
                return hasSameGuid(oldItem, newItem)
            }

            override fun onInserted(position: Int, count: Int) {
                adapter.onItemsInserted(position, count)
            }

            override fun onRemoved(position: Int, count: Int) {
                adapter.onScroll(position, count)
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                adapter.onItemMoved(fromPosition, toPosition)
            }

            override fun onChanged(position: Int, count: Int) {
                adapter.onItemsChanged(position, count)
            }

            override fun areContentsTheSame(oldItem: Challenge?, newItem: Challenge?): Boolean {
                // Because content equality is also the Guid check, a challenge that comes back
                // with the same Guid but changed fields is not reported to the listener as
                // changed.
                return hasSameGuid(oldItem, newItem)
            }

            // By expiry when both have one, otherwise by type, then by points.
            private fun compareChallenges(oldItem: Challenge?, newItem: Challenge?): Int {
                return if (oldItem != null && !oldItem.expiresAt.isNullOrBlank() &&
                    newItem != null && !newItem.expiresAt.isNullOrBlank()
                ) {
                    val oldDate = DateTimeUtils.parseLocalDate(
                        oldItem.expiresAt!!,
                        DateFormats.apiFormat
                    )
                    val newDate = DateTimeUtils.parseLocalDate(
                        newItem.expiresAt!!,
                        DateFormats.apiFormat
                    )
                    // If either expiry fails to parse, the pair counts as equal.
                    if (oldDate != null && newDate != null) oldDate.compareTo(newDate) else 0
                } else if (oldItem?.challengeType != newItem?.challengeType) {
                    // This branch runs when either item lacks an expiry. Types "A" and "B" compare
                    // as negative; a null type on the old item gives 0, and a null type on the new
                    // item is compared as "".
                    oldItem?.challengeType?.compareTo(newItem?.challengeType ?: "") ?: 0
                } else {
                    // Reached only when the types match. Points 50 against 80 give a negative
                    // result; null new points count as 0, and null old points give 0.
                    oldItem?.totalPoints?.compareTo(newItem?.totalPoints ?: 0) ?: 0
                }
            }

            private fun hasSameGuid(
                oldItem: Challenge?,
                newItem: Challenge?
            ): Boolean {
                // Two nulls, or two challenges whose Guid is null, count as the same item.
                return oldItem?.Guid == newItem?.Guid
            }
        }
    )

    /**
     * Returns the live list holding the last submission, in submission order. size and getItem
     * read the same items, in sorted order, from the differ.
     */
    fun getCurrentList(): List<Challenge> {
        return items
    }

    fun submitChallenges(list: List<Challenge>) {
        // Batching holds back the clear and add callbacks until endBatchedUpdates, so the listener
        // receives merged notifications instead of one per item.
        differ.beginBatchedUpdates()
        differ.clear()
        differ.addAll(list)
        // items and differ are both replaced on each call.
        items.clear()
        items.addAll(list)
        differ.endBatchedUpdates()
    }

    fun size(): Int = differ.size()

    fun getItem(i: Int): Challenge = differ.get(i) as Challenge
}
