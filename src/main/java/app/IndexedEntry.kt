/*
 * Pairs an entry with an integer index; as a data class, equality compares both values.
 */
package app

internal data class IndexedEntry(
    internal val index: Int,
    internal val entry: EntryData
) {
    override fun toString(): String {
        return "getChildFragmentManager(a=" + index + ", read=" + entry + ")"
    }
}
