/*
 * Turns a diff computed over the stored items of two placeholder lists into callbacks on full list
 * positions, where leading and trailing placeholders surround the stored items. dispatchDiff
 * replays the diff into a BatchingCallback, which shifts positions by the leading placeholder
 * count. Inserts and removals at either edge turn placeholders into items, or items into
 * placeholders, through onChanged instead of inserting or removing. Afterwards dispatchUpdates
 * reconciles whatever difference in placeholder counts remains. Each edge converts in one
 * direction only.
 */
package o

object PlaceholderDiffDispatcher {
    fun <T> dispatchDiff(oldList: PlaceholderList<T>, newList: PlaceholderList<T>, callback: ListChangeCallback, diffResult: PlaceholderDiff) {
        val myCallback = BatchingCallback(oldList, newList, callback)
        // dispatchUpdates must run after the diff has been replayed, because it starts from the
        // offsets that the replay left behind.
        diffResult.diff().dispatchTo(myCallback)
        myCallback.dispatchUpdates()
    }

    private class BatchingCallback<T>(
        private val oldList: PlaceholderList<T>,
        private val newList: PlaceholderList<T>,
        private val callback: ListChangeCallback
    ) : ListChangeCallback {
        /**
         * Leading placeholders currently shown. It is added to every stored position to get the
         * outward position.
         */
        private var leadingOffset: Int = oldList.placeholdersBefore()
        /**
         * Trailing placeholders currently shown.
         */
        private var trailingCount: Int = oldList.placeholdersAfter()
        /**
         * Stored index where the trailing placeholders begin; each insert and removal moves it.
         */
        private var trailingStart: Int = oldList.storageCount()
        /**
         * Once an edge converts in one direction, changes in the other direction at that edge fall
         * through to plain inserts and removals.
         */
        private var leadingState = UNUSED
        private var trailingState = UNUSED

        companion object {
            private const val UNUSED = 1
            private const val USED_FOR_REMOVAL = 2
            private const val USED_FOR_ADDITION = 3
        }

        fun dispatchUpdates() {
            dispatchLeading()
            dispatchTrailing()
        }

        private fun dispatchTrailing() {
            // Old trailing placeholders still present after the replay. Example: old after 5,
            // trailingCount 3, new after 6 gives 3 changed, and count 3 inserts 3 at the end.
            var changedPlaceholderItemCount = Integer.min(oldList.placeholdersAfter(), trailingCount)
            val count = newList.placeholdersAfter() - trailingCount
            val newPosition = leadingOffset + trailingStart + trailingCount
            val itemOffset =
                newPosition - changedPlaceholderItemCount
            val oldItemOffset = oldList.size() - changedPlaceholderItemCount
            // True when the surviving placeholders now start at a different outward position than
            // in the old list; only then are they reported as changed.
            val preTrailingTrailingAreRealItems = itemOffset != oldItemOffset
            if (count > 0) {
                callback.onInserted(newPosition, count)
            } else if (count < 0) {
                // Removes from the tail, and those removed placeholders need no change notice.
                callback.onRemoved(newPosition + count, -count)
                changedPlaceholderItemCount += count
            }
            if (changedPlaceholderItemCount > 0) {
                if (preTrailingTrailingAreRealItems) {
                    callback.onChanged(itemOffset, changedPlaceholderItemCount, ChangePayload.PLACEHOLDER_POSITION_CHANGE)
                }
            }
            trailingCount = newList.placeholdersAfter()
        }

        private fun dispatchLeading() {
            // Example: old before 4, leadingOffset 4, new before 6 reports changed(0,4), then
            // inserted(0,2). With new before 1 instead, it removes 3 at 0, then changes 1 at 0.
            val changedPlaceholderItemCount = Integer.min(
                oldList.placeholdersBefore(),
                leadingOffset
            )
            val leadingInserted: Int = newList.placeholdersBefore() - leadingOffset
            if (leadingInserted > 0) {
                if (changedPlaceholderItemCount > 0) {
                    callback.onChanged(
                        0,
                        changedPlaceholderItemCount,
                        ChangePayload.PLACEHOLDER_POSITION_CHANGE
                    )
                }
                callback.onInserted(0, leadingInserted)
            } else if (leadingInserted < 0) {
                callback.onRemoved(0, -leadingInserted)
                val remainingPlaceholders = changedPlaceholderItemCount + leadingInserted
                if (remainingPlaceholders > 0) {
                    callback.onChanged(
                        0,
                        remainingPlaceholders,
                        ChangePayload.PLACEHOLDER_POSITION_CHANGE
                    )
                }
            }
            leadingOffset = newList.placeholdersBefore()
        }

        override fun onInserted(position: Int, count: Int) {
            // The trailing edge is tried first, so with no stored items an insert at 0 uses the
            // trailing placeholders.
            if (!handleTrailingInsert(position, count)) {
                if (!handleLeadingInsert(position, count)) {
                    callback.onInserted(position + leadingOffset, count)
                }
            }
            trailingStart += count
        }

        private fun handleLeadingInsert(position: Int, count: Int): Boolean {
            // out of range
            if (position > 0) {
                return false
            }
            // state resolved
            if (leadingState == USED_FOR_REMOVAL) {
                return false
            }
            // Example: leadingOffset 3, inserting 5 at 0 changes outward 0..2 into items, leaves
            // leadingOffset 0 and inserts the other 2 at 0.
            var placeholderChanges = Integer.min(count, leadingOffset)
            if (placeholderChanges > 0) {
                leadingState = USED_FOR_ADDITION
                callback.onChanged(
                    leadingOffset - placeholderChanges,
                    placeholderChanges,
                    ChangePayload.PLACEHOLDER_TO_ITEM
                )
                leadingOffset -= placeholderChanges
            }
            placeholderChanges = count - placeholderChanges
            if (placeholderChanges > 0) {
                callback.onInserted(leadingOffset, placeholderChanges)
            }
            return true
        }

        private fun handleTrailingInsert(position: Int, count: Int): Boolean {
            // out of range
            if (position < trailingStart) {
                return false
            }
            // state resolved
            if (trailingState == USED_FOR_REMOVAL) {
                return false
            }
            // Example: leadingOffset 2, trailingStart 10, trailingCount 4, inserting 6 at 10
            // changes 12..15 into items and inserts 2 at 16.
            val placeholderChanges = Integer.min(count, trailingCount)
            if (placeholderChanges > 0) {
                trailingState = USED_FOR_ADDITION
                callback.onChanged(
                    position + leadingOffset,
                    placeholderChanges,
                    ChangePayload.PLACEHOLDER_TO_ITEM
                )
                trailingCount -= placeholderChanges
            }
            val inserts = count - placeholderChanges
            if (inserts > 0) {
                callback.onInserted(position + placeholderChanges + leadingOffset, inserts)
            }
            return true
        }

        override fun onRemoved(position: Int, count: Int) {
            if (!handleTrailingRemove(position, count)) {
                if (!handleLeadingRemove(position, count)) {
                    callback.onRemoved(position + leadingOffset, count)
                }
            }
            trailingStart -= count
        }

        private fun handleLeadingRemove(position: Int, count: Int): Boolean {
            if (position > 0) {
                return false
            }
            if (leadingState == USED_FOR_ADDITION) {
                return false
            }
            // Converts only as many removed items as the new list needs extra leading
            // placeholders; the rest are removed. Example: leadingOffset 2, new before 5, removing
            // 4 at 0 removes 1 at 2, then changes 3 at 2, and leadingOffset becomes 5.
            val placeholdersToTransform =
                IntBounds.atLeast(Integer.min(newList.placeholdersBefore() - leadingOffset, count), 0)
            val removePlaceholders = count - placeholdersToTransform
            if (removePlaceholders > 0) {
                callback.onRemoved(leadingOffset, removePlaceholders)
            }
            if (placeholdersToTransform > 0) {
                leadingState = USED_FOR_REMOVAL
                callback.onChanged(
                    leadingOffset,
                    placeholdersToTransform,
                    ChangePayload.ITEM_TO_PLACEHOLDER
                )
                leadingOffset += placeholdersToTransform
            }
            return true
        }

        private fun handleTrailingRemove(position: Int, count: Int): Boolean {
            // Only removals whose range reaches trailingStart touch the trailing placeholders.
            if (position + count < trailingStart) {
                return false
            }
            if (trailingState == USED_FOR_ADDITION) {
                return false
            }
            // Converts as many removed items as the new list needs extra trailing placeholders;
            // the converted items stay at the front of the range.
            val placeholdersToTransform =
                IntBounds.atLeast(Integer.min(newList.placeholdersAfter() - trailingCount, count), 0)
            val removePlaceholders = count - placeholdersToTransform
            if (placeholdersToTransform > 0) {
                trailingState = USED_FOR_REMOVAL
                callback.onChanged(
                    position + leadingOffset,
                    placeholdersToTransform,
                    ChangePayload.ITEM_TO_PLACEHOLDER
                )

                trailingCount += placeholdersToTransform
            }
            // Removal starts just after the items turned into placeholders.
            val endRemovePosition: Int =
                position + placeholdersToTransform + leadingOffset
            if (removePlaceholders > 0) {
                callback.onRemoved(endRemovePosition, removePlaceholders)
            }
            return true
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            // Moves and changes only need the leading offset added.
            callback.onMoved(
                fromPosition + leadingOffset,
                toPosition + leadingOffset
            )
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            callback.onChanged(
                position + leadingOffset,
                count,
                payload
            )
        }
    }
}
