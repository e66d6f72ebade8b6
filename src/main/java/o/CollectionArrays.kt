package o

/**
 * Shared zero-length result, so empty collections never allocate a new array.
 */
private val EMPTY_ARRAY = arrayOfNulls<Any>(0)

/**
 * Returns an array of the elements contained in this collection.
 */

fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY_ARRAY
    val it = collection.iterator()
    // The size is only an estimate; the collection may already be empty when iterated.
    if (!it.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) {
                return result
            }
            // Grows by about half when the collection yields more than its reported size, e.g.
            // i=10 gives 15.
            var newSize = (i * 3 + 1) ushr 1
            // A non-larger result means the multiplication overflowed, so the size is capped just
            // below Int.MAX_VALUE.
            if (newSize <= i) {
                newSize = Int.MAX_VALUE - 2
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
            }
            result = result.copyOf(newSize)
        } else if (!it.hasNext()) {
            // The iterator ran out before the reported size, so the array is trimmed to the
            // elements actually read.
            return result.copyOf(i)
        }
    }
}

/**
 * Returns an array containing the elements of this collection.
 *
 * The returned array is of the runtime type specified by the given array.
 *
 * @param array the array to fill with collection elements.
 * If it is large enough to hold all the collection elements, they are stored in it.
 * Otherwise a new array of the same runtime type is created.
 * @throws ArrayStoreException if the runtime type of the [array] is not a supertype of the type of all elements in this collection.
 */
fun toArray(collection: Collection<*>, array: Array<Any?>): Array<out Any?> {
    // Estimate the size of the resulting array.
    // Note that it can be changed concurrently
    val size = collection.size
    val result = if (size > 0) {
        val it = collection.iterator()
        if (!it.hasNext()) {
            // Marks the end of the (zero) copied elements when the caller's array is handed back.
            if (array.isNotEmpty()) array[0] = null
            return array
        }

        // A too-small array is replaced by a new one of the same runtime component type.
        var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType!!, size) as Array<Any?>

        var i = 0
        while (true) {
            result[i++] = it.next()
            if (i >= result.size) {
                if (!it.hasNext()) {
                    break
                }
                var newSize = (i * 3 + 1) ushr 1
                if (newSize <= i) {
                    newSize = Int.MAX_VALUE - 2
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                }
                result = result.copyOf(newSize)
            } else if (!it.hasNext()) {
                if (result !== array) {
                    result = result.copyOf(i)
                } else {
                    // Null after the last element marks where the collection ends in the reused
                    // caller array.
                    array[i] = null
                }
                break
            }
        }
        result
    } else {
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    return result
}
