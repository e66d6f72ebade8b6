/*
 * Exposes the capture groups of the match held by a MatchResultImpl as a read-only indexed
 * collection, reading each group from the outer matcher on demand; iteration maps every index
 * through get.
 */
package o

class GroupCollection internal constructor(private val outer: MatchResultImpl) : BaseCollection<MatchGroup?>(), IndexedMatchGroups {

    /**
     * Group 0 is the whole match, so a pattern with two groups gives size 3.
     */
    override val size: Int get() = outer.matchResult.groupCount() + 1

    override fun contains(element: MatchGroup?): Boolean = super.contains(element)

    override fun iterator(): Iterator<MatchGroup?> {
        return SequenceSupport.map(CollectionSupport.asSequence(CollectionSupport.indices(this)),
                { index -> this.get(index) }).iterator()
    }

    override fun get(index: Int): MatchGroup? {
        val range = RegexSupport.groupRange(outer.matchResult, index)
        // a group that took no part in the match has a negative start
        if (range.start >= 0) {
            val group = outer.matchResult.group(index)
            return MatchGroup(group, range)
        }
        return null
    }

    override fun isEmpty(): Boolean = false
}
