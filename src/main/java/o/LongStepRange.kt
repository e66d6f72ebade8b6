package o

// =============================================================================
// LongStepRange - A Range of Long Values with Step Iteration
//
// This file defines LongStepRange, a class that represents an arithmetic progression
// of long values with a constant step. It implements Iterable to enable iteration
// over the range values.
// =============================================================================

/** Class representing a progression of Long values with a constant step. */
public open class LongStepRange(
        first: Long,
        lastParam: Long,
        step: Long
) : Iterable<Long> {

    init {
        if (step == 0L) throw IllegalArgumentException("Step must be non-zero.")
        // Negating Long.MIN_VALUE overflows back to itself, and toString prints -step for
        // descending ranges.
        if (step == Long.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.")
    }

    public val first: Long = first

    /**
     * last comes from ProgressionUtils, not straight from lastParam. Iteration, equality and
     * hashing all use this value.
     */
    public val last: Long = ProgressionUtils.getProgressionLastElement(first, lastParam, step)

    @JvmField
    public val step: Long = step

    public override fun iterator(): Iterator<Long> = createIterator()

    public open fun createIterator(): LongValueIterator = LongStepIterator(first, last, step)

    /**
     * Empty when first is already past last in the direction of step, e.g. 5..1 with step 1.
     */
    public open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    /**
     * All empty ranges compare equal whatever their bounds or step, so hashCode must map every
     * empty range to -1.
     */
    public override fun equals(other: Any?): Boolean =
            other is LongStepRange && (isEmpty() && other.isEmpty() ||
                    first == other.first && last == other.last && step == other.step)

    public override fun hashCode(): Int =
            if (isEmpty()) -1 else (31  * (31  * first.hashCode() + last.hashCode()) + (step xor (step ushr 32))).toInt()

    public override fun toString(): String =
            if (step > 0) "$first..$last step $step" else "$first downTo $last step ${-step}"

    public companion object
}
