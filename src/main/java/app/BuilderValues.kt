/*
 * A live view of a BuilderMap's values. Size, lookup, removal, clearing and iteration all delegate
 * to the backing map, so a change made through this collection changes the map itself.
 */
package app

internal class BuilderValues<V>
internal constructor(val backingMap: BuilderMap<*, V>) : MutableCollectionBase<V>(), MutableCollection<V> {
    override val size: Int
        get() = backingMap.size

    override fun isEmpty() = backingMap.isEmpty()

    override fun contains(element: V): Boolean = backingMap.containsValue(element)

    /**
     * Adding is rejected because a value alone has no key to store it under in the map.
     */
    override fun add(element: V): Boolean = throw UnsupportedOperationException()
    override fun remove(element: V): Boolean = backingMap.removeValue(element)
    override fun addAll(elements: Collection<V>): Boolean = throw UnsupportedOperationException()
    override fun clear() = backingMap.clear()
    override fun iterator(): MutableIterator<V> = backingMap.valuesIterator()

    /**
     * The map's mutability check runs first, and only then the inherited bulk operation. retainAll
     * below follows the same order.
     */
    override fun removeAll(elements: Collection<V>): Boolean {
        backingMap.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        backingMap.checkIsMutable()
        return super.retainAll(elements)
    }
}
