/*
 * Wraps a RuleSet so lookups and iteration only see rules whose key passes the predicate; rules
 * with no key never match.
 */
package o

class FilteredRuleSet(
    private val ruleSet: RuleSet,
    private val invert: Boolean,
    private val predicate: (RuleKey) -> Boolean
) : RuleSet {
    constructor(ruleSet: RuleSet, predicate: (RuleKey) -> Boolean) :
        this(ruleSet, false, predicate)

    /**
     * The predicate is checked first, so the wrapped set is never queried for a rejected key.
     */
    override fun contains(access: RuleKey) =
        predicate(access) && access in ruleSet

    override fun find(access: RuleKey): Rule? =
        if (predicate(access)) ruleSet.find(access) else null

    override fun iterator(): Iterator<Rule> =
        ruleSet.filter { matches(it) }.iterator()

    override fun isEmpty(): Boolean {
        val hasMatching = ruleSet.any { matches(it) }
        return if (invert) !hasMatching else hasMatching
    }

    private fun matches(rule: Rule) = rule.key()?.let(predicate) ?: false
}
