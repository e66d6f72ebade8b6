/*
 * Represents an inclusive character range with step 1, and treats any range whose first exceeds
 * its last as empty.
 */
package o

class CharRange(start: Char, endInclusive: Char) :
    CharProgressionBase(start, endInclusive, 1), RangeMarker, BoundedRange<Char> {

    override val start: Char
        get() = first

    override val endInclusive: Char
        get() = last

    operator fun contains(value: Char): Boolean {
        return first <= value && value <= last
    }

    override fun isEmpty(): Boolean {
        return first > last
    }

    /**
     * All empty ranges compare equal whatever their bounds, so 'b'..'a' equals EMPTY; non-empty
     * ranges must match on both bounds.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is CharRange) {
            isEmpty() && other.isEmpty() || first == other.first && last == other.last
        } else {
            false
        }
    }

    /**
     * The constant -1 for every empty range keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return if (isEmpty()) {
            -1
        } else {
            31 * first.code + last.code
        }
    }

    override fun toString(): String {
        return first.toString() + ".." + last
    }

    companion object {

        /**
         * This is empty because its first exceeds its last.
         */
        @JvmField
        val EMPTY = CharRange('\u0001', '\u0000')
    }
}
