/*
 * Companion operators that add or remove one element or a collection, always returning a new set
 * and leaving the receiver untouched. Results keep the receiver's iteration order first.
 */
package app

open class SetOperators : SetBuilders() {
    companion object {
        public operator fun <T> Set<T>.minus(element: T): Set<T> {
            val result = LinkedHashSet<T>(CollectionUtils.capacity(size))
            var removed = false
            // Only the first equal element is dropped, and a set holds at most one.
            return this.filterTo(result) { if (!removed && it == element) { removed = true; false } else true }
        }

        public operator fun <T> Set<T>.minus(elements: Iterable<T>): Set<T> {
            val other = elements.convertToSetForSetOperations()
            if (other.isEmpty())
                return this.toSet()
            // A set argument is checked once per element; any other argument is removed from a
            // copy with removeAll.
            if (other is Set<*>) {
                return this.filterNotTo(LinkedHashSet<T>()) { it in other }
            }
            val result = LinkedHashSet(this)
            result.removeAll(other)
            return result
        }

        public operator fun <T> Set<T>.plus(element: T): Set<T> {
            val result = LinkedHashSet<T>(CollectionUtils.capacity(size + 1))
            result.addAll(this)
            result.add(element)
            return result
        }

        public operator fun <T> Set<T>.plus(elements: Iterable<T>): Set<T> {
            // When the argument's size is known, capacity covers the sum, so 3 plus 4 gives
            // capacity(7); otherwise it is twice the receiver's size, so capacity(6).
            val result = LinkedHashSet<T>(CollectionUtils.capacity(elements.collectionSizeOrNull()?.let { this.size + it } ?: this.size * 2))
            result.addAll(this)
            result.addAll(elements)
            return result
        }
    }
}
