/*
 * Represents an inclusive Long range as a step-1 SteppedLongRange whose first and last serve as
 * start and endInclusive, adding bound checks, emptiness, value equality and a start..end string.
 */
package o

public class ClosedLongRange(start: Long, endInclusive: Long) : SteppedLongRange(start, endInclusive, 1), ValueRange, InclusiveRange<Long> {

    public override val start: Long
        get() = first

    public override val endInclusive: Long
        get() = last

    public override fun contains(value: Long): Boolean {
        return start <= value && value <= endInclusive
    }

    public override fun isEmpty(): Boolean = start > endInclusive

    public override fun equals(other: Any?): Boolean {
        // Any two empty ranges compare equal regardless of their bounds.
        return other is ClosedLongRange && (isEmpty() && other.isEmpty() || start == other.start && endInclusive == other.endInclusive)
    }

    public override fun hashCode(): Int {
        // Every empty range hashes to -1, so hashCode agrees with equals.
        return if (isEmpty()) -1 else (31 * (start xor (start ushr 32)) + (endInclusive xor (endInclusive ushr 32))).toInt()
    }

    public override fun toString(): String {
        return "$start..$endInclusive"
    }

    public companion object {

        // An empty range: its start lies after its end.
        @JvmField
        public val EMPTY: ClosedLongRange = ClosedLongRange(1L, 0L)
    }
}
