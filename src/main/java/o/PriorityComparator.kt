/*
 * Orders ItemEntry values with isOffer true first, by comparing the second argument's flag before
 * the first's.
 */
package o

import java.util.Comparator

internal class PriorityComparator<T> : Comparator<T> {

    // Primary Rule: offers first
    override fun compare(o1: T, o2: T): Int {

        return compareValues(
            (o2 as ItemEntry).isOffer,
            (o1 as ItemEntry).isOffer
        )
    }
}
