/*
 * Companion factory functions that build read-only and mutable sets; the LinkedHashSet-based ones
 * keep the order of the arguments.
 */
package app

open class SetBuilders : JvmSetBuilders() {
    companion object {
        public fun <T> emptySetOf(): Set<T> = EmptySetSingleton

        /**
         * With no arguments this returns the shared SetUtils.emptySet() instead of allocating a
         * new set.
         */
        public inline fun <T> setOf(vararg elements: T): Set<T> = if (elements.size > 0) elements.toSet() else SetUtils.emptySet()

        public inline fun <T> mutableSetOf(vararg elements: T): MutableSet<T> = elements.toCollection(LinkedHashSet(CollectionUtils.capacity(elements.size)))
        public inline fun <T> hashSetOf(vararg elements: T): HashSet<T> = elements.toCollection(HashSet(CollectionUtils.capacity(elements.size)))
        public inline fun <T> linkedSetOf(vararg elements: T): LinkedHashSet<T> = elements.toCollection(LinkedHashSet(CollectionUtils.capacity(elements.size)))

        /**
         * Sets of size 0 or 1 are swapped for SetUtils' compact forms, and larger sets are
         * returned as the same instance.
         */
        public fun <T> setOrEmpty(set: Set<T>): Set<T> {
            return when (set.size) {
                0 -> SetUtils.emptySet()
                1 -> SetUtils.setOfSingle(set.iterator().next())
                else -> set
            }
        }
    }
}
