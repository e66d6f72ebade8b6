package app

open class ReversedListViews : CollectionFunctions() {
    companion object {

        /**
         * Calculates the position of an element, given its index, counting from the end.
         * Note that this function accepts an index that is outside the list indices range, for
         * convenience.
         *
         * @throws IndexOutOfBoundsException if index is beyond the list size
         */
        @JvmStatic
        internal fun <T> List<T>.positionFromEnd(index: Int): Int {
            // The upper bound includes size, so the position just past the last element is
            // accepted.
            if (index !in 0..size) {
                throw IndexOutOfBoundsException("Position index $index must be in range [${0..size}].")
            }
            // Example with size 3: index 0 gives 3, and index 3 gives 0.
            return size - index
        }

        /**
         * Calculates the element index in the list, given its reversed position.
         *
         * @throws IndexOutOfBoundsException if implied index is outside the list indices range
         */
        @JvmStatic
        internal fun <T> List<T>.elementFromEnd(reversedIndex: Int): Int {
            // An empty list has lastIndex -1, so every index throws here.
            if (reversedIndex !in 0..lastIndex) {
                throw IndexOutOfBoundsException("Element index $reversedIndex must be in range [${0..lastIndex}].")
            }
            // Example with size 3: reversedIndex 0 gives 2, and 2 gives 0.
            return lastIndex - reversedIndex
        }

        /**
         * Calculates the index in the list, given index counting from the end.
         * May return an invalid index that is not in the `0..lastIndex`
         * range of this list.
         */
        @JvmStatic
        internal fun <T> List<T>.indexFromEnd(reversedIndex: Int): Int = lastIndex - reversedIndex

        /**
         * Returns this list wrapped so that its elements are presented from last to first.
         */
        @JvmStatic
        fun <T> List<T>.asReversed(): List<T> = ReversedReadOnlyList(this)

        /**
         * Returns this mutable list wrapped so that its items are presented in reversed order.
         */
        @JvmStatic
        fun <T> MutableList<T>.asMutableReversed(): MutableList<T> = ReversedMutableList(this)

    }
}
