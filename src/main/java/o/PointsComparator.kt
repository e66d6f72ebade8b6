/*
 * Sorts ChallengeEntry values by ascending points; other element types fail the cast.
 */
package o

class PointsComparator<T> : Comparator<T> {
    override fun compare(currentChallenge: T, oldChallenge: T): Int {
        return compareValues((currentChallenge as ChallengeEntry).points, (oldChallenge as ChallengeEntry).points)
    }
}
