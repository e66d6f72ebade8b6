/*
 * A rule set matching exactly one key: that key yields IntCompanionObject.instance and others
 * null, while iteration yields nothing yet isEmpty reports false.
 */
package o

class RefObjectRef(private val target: RuleKey) : RuleSet {
    override operator fun get(key: RuleKey): TypedValueSource? = find(key)

    fun find(key: RuleKey) = if (key == target) IntCompanionObject.instance else null

    override fun contains(key: RuleKey) = super.contains(key)

    override fun iterator() = AbandonNavItemCompanion.empty<TypedValueSource>().iterator()

    override fun isEmpty() = false
}
