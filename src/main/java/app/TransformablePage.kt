/*
 * Holds one page of items after transformation, together with the page offsets it came from and,
 * optionally, each item's index in its original page. The init block requires at least one offset
 * and, when indices are given, one index per item. accessHintFor turns a position into a
 * PageHint.Access keyed by primaryPageOffset. Equality and hashing compare the offset array by
 * content.
 */
package app

class TransformablePage<T>(
    val originalPageOffsets: IntArray,
    val data: List<T>,
    @JvmField val primaryPageOffset: Int,
    @JvmField val originalIndices: List<Int>?
) {
    init {
        require(originalPageOffsets.isNotEmpty()) {
            "originalPageOffsets cannot be empty when constructing TransformablePage"
        }
        require(originalIndices == null || originalIndices.size == data.size) {
            "If originalIndices (size = ${originalIndices!!.size}) is provided, it must be same length as data (size = ${data.size})"
        }
    }

    /**
     * This is the single-page form. For example, (3, items) gives originalPageOffsets [3], a
     * primaryPageOffset of 3 and no index map.
     */
    constructor(originalPageOffset: Int, data: List<T>) : this(intArrayOf(originalPageOffset), data, originalPageOffset, null)

    fun accessHintFor(index: Int, itemsBefore: Int, itemsAfter: Int, firstPageOffset: Int, lastPageOffset: Int): PageHint.Access {
        var indexInPage = index
        // Map the position back to the item's index before transformation, when known.
        if (originalIndices != null && index in originalIndices.indices) {
            // A position outside originalIndices keeps its raw value. For example, index 5 with
            // only 3 mapped items stays 5.
            indexInPage = originalIndices[index]
        }
        return PageHint.Access(primaryPageOffset, indexInPage, itemsBefore, itemsAfter, firstPageOffset, lastPageOffset)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TransformablePage<*>

        // contentEquals is needed because IntArray equality compares references. hashCode uses
        // contentHashCode so that equal pages hash alike.
        if (!originalPageOffsets.contentEquals(other.originalPageOffsets)) return false
        if (data != other.data) return false
        if (primaryPageOffset != other.primaryPageOffset) return false
        if (originalIndices != other.originalIndices) return false

        return true
    }

    override fun hashCode(): Int {
        var result = originalPageOffsets.contentHashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + primaryPageOffset
        result = 31 * result + (originalIndices?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "isMenuVisible(write=${originalPageOffsets.contentToString()}, IconCompatParcelizer=$data, read=$primaryPageOffset, a=$originalIndices)"
    }

    companion object {
        /**
         * This shared page has offset 0 and no data and is built once, so every call to empty()
         * returns the same object.
         */
        private val EMPTY = TransformablePage<Any>(0, emptyList())

        fun empty(): TransformablePage<Any> = EMPTY
    }
}
