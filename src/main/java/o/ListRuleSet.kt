/*
 * RuleSet backed by a fixed list, which supplies iteration, emptiness and string form.
 */
package o

class ListRuleSet(private val rules: List<Rule>) : RuleSet {
    override fun isEmpty() = rules.isEmpty()
    override fun iterator() = rules.iterator()
    override fun toString() = rules.toString()
}
