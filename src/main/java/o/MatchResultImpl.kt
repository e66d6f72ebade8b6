/*
 * Wraps a java.util.regex Matcher and its input as a Kotlin MatchResult, deriving range, value and
 * groups from the matcher's current state. Group values are built once on first use and cached,
 * and next searches with a fresh matcher on the same pattern.
 */
package o

import java.util.regex.Matcher

class MatchResultImpl(
        private val matcher: Matcher,
        private val input: CharSequence) : MatchResult {

    internal val matchResult: java.util.regex.MatchResult
        get() = matcher

    override val range: IntRange
        get() = RegexSupport.matchRange(matchResult)

    override val value: String
        get() = matchResult.group()

    override val groups: MatchGroups = GroupCollection(this)

    private var groupValuesList: List<String>? = null

    override val groupValues: List<String>
        get() {
            if (groupValuesList == null) {
                groupValuesList = object : BaseList<String>() {
                    override val size get() = matchResult.groupCount() + 1

                    override fun get(i: Int): String {
                        // Java returns null for a group that took no part in the match, and this
                        // list reports it as an empty string.
                        return matchResult.group(i) ?: ""
                    }

                    override fun lastIndexOf(element: String) = super.lastIndexOf(element)

                    override fun indexOf(element: String) = super.indexOf(element)

                    override fun contains(element: String) = super.contains(element)
                }
            }
            return groupValuesList!!
        }

    override fun next(): MatchResult? {
        // an empty match has to move one character further, or the same spot would match again
        val searchStart = matchResult.end() + if (matchResult.end() == matchResult.start()) 1 else 0
        // A start equal to the length is still searched, since an empty match can occur at the
        // very end.
        if (searchStart > input.length) {
            return null
        }

        val match = matcher.pattern().matcher(input)
        return RegexSupport.findNext(match, searchStart, input)
    }
}
