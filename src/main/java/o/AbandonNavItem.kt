/*
 * Holds two static helpers: one builds an empty array of a given size with the sample array's
 * element type, the other rejects an end index past a size.
 */
package o

public open class AbandonNavItem {
    public companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        public fun <T> read(array: Array<T>, size: Int): Array<T> =
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T>

        @JvmStatic
        public fun write(toIndex: Int, size: Int) {
            // An index equal to size is allowed, as an exclusive end bound.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }
    }
}
