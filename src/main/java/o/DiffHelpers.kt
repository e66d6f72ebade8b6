package o

/**
 * Calculate a diff between two lists, using the provided [ItemComparator] to compare.
 *
 * @param oldList Old list (Start state).
 * @param newList New list (End state).
 * @param comparator [ItemComparator] to use to detect differences.
 *
 * @return [DiffResult] wrapping the calculated [DiffEngine] diff.
 */
fun <T> calculateDiff(
        oldList: ListSnapshot<T>, newList: ListSnapshot<T>,
        comparator: DiffEngine.ItemComparator<T>
): DiffResult {
    val oldSize = oldList.size()
    val newSize = newList.size()

    val callback = object : DiffEngine.Callback {
        override val newListSize get() = newSize
        override val oldListSize get() = oldSize

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList.get(oldItemPosition)
            val newItem = newList.get(newItemPosition)

            return when {
                // The same instance at both positions counts as the same item without consulting
                // the comparator.
                oldItem === newItem -> true
                else -> comparator.areItemsTheSame(oldItem, newItem)
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList.get(oldItemPosition)
            val newItem = newList.get(newItemPosition)

            return when {
                oldItem === newItem -> true
                else -> comparator.areContentsTheSame(oldItem, newItem)
            }
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val oldItem = oldList.get(oldItemPosition)
            val newItem = newList.get(newItemPosition)

            return when {
                oldItem === newItem -> true
                else -> comparator.changePayload(oldItem, newItem)
            }
        }
    }

    val detectMoves = true
    // Move detection is always on, so the result can describe items that changed position, not
    // only removals and insertions.
    val diff = DiffEngine.calculateDiff(callback, detectMoves)

    // True if at least one position of the old list is still present in the new list.
    val hasOverlap = (0 until oldList.size()).any { index -> diff.get(index) != -1 }

    return DiffResult(diff, hasOverlap)
}

/** Dispatch the diff described by [result] to [callback], calculated from [oldList] to [newList]. */
fun <T> dispatchUpdates(
        oldList: ListSnapshot<T>, callback: ListUpdateCallback,
        newList: ListSnapshot<T>, result: DiffResult
) {
    when {
        // A moves value of null or false falls back to dispatching without move information.
        result.moves == true -> DiffDispatcher.dispatchWithMoves(oldList, newList, callback, result)
        else -> SimpleDispatcher.dispatchWithoutMoves(callback, oldList, newList)
    }
}

/**
 * Find the nearest position to [oldPosition] in [newList], based on available information in
 * [result].
 *
 * @param oldList       [ListSnapshot] that [oldPosition] is based on.
 * @param result        [DiffResult] calculated to generate the source of this event from
 *                      [oldList], to [newList].
 * @param newList       [ListSnapshot] that should be queried, to find the new position.
 * @param oldPosition   Position in [oldList] that needs to be referenced in the new list.
 *
 * @return The position in [newList] closest to [oldPosition], according to [result].
 */
fun findNewPosition(
        oldList: ListSnapshot<*>, result: DiffResult, newList: ListSnapshot<*>, oldPosition: Int
): Int {
    // Without move data the old position is only clamped. An empty newList makes the range empty,
    // and coerceIn then throws.
    if (result.moves != true) return oldPosition.coerceIn(0 until newList.count())

    // Removing oldList's offset gives an index into its held items. Outside 0 until size() the
    // diff has no entry for it.
    val position = oldPosition - oldList.offset()
    if (position < 0 || position >= oldList.size()) {
        return oldPosition.coerceIn(0 until newList.count())
    }

    // Probes outward from position: i = 0 and 1 both check offset 0, then +1, -1, +2, -2, up to
    // ±14. The nearest surviving neighbour wins, and the later side wins ties.
    for (i in 0 until 30) {
        val offset = (i / 2)
        val sign = when ((i % 2) == 1) {
            true -> -1
            false -> 1
        }

        val newPosition = position + (offset * sign)
        if (newPosition >= 0 && newPosition < oldList.size()) {
            val localPosition = result.newPositions().get(newPosition)
            // -1 marks an old item with no counterpart. Adding newList's offset turns the local
            // index into an absolute position.
            if (localPosition != -1) return (localPosition + newList.offset())
        }
    }

    // All positions near [oldPosition] are unavailable, so just clamp to the closest position
    return oldPosition.coerceIn(0 until newList.count())
}
