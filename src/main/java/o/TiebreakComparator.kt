/*
 * Delegates first, and only on a tie orders the ItemEntry values by ascending package name; any
 * other element type fails the cast.
 */
package o

import java.util.Comparator

internal class TiebreakComparator<T>(private val delegate: Comparator<T>) : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        val result = delegate.compare(o1, o2)

        if (result != 0)
            return result

        // Tie-break by package name
        return compareValues(
            (o1 as ItemEntry).packageName,
            (o2 as ItemEntry).packageName
        )
    }
}
