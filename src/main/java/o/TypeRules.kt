/*
 * Attaches a rule set to a RuledType as a RuleSetAttribute, replacing any earlier one.
 */
package o

fun typeWithRules(rules: RuleSet): RuledType {
    return DefaultTypeFactory.create(rules)
}

fun withRules(type: RuledType, rules: RuleSet): RuledType {
    // If this same rule set instance is already attached, the type is returned unchanged.
    if (TypeAttributes.ruleSetOf(type) === rules) {
        return type
    }

    var result = type
    // drop the old rule set before attaching the new one
    val attribute: RuleSetAttribute? = TypeAttributes.ruleSetAttributeOf(type)
    if (attribute != null) {
        val stripped: RuledType? = result.withoutAttribute(attribute)
        if (stripped != null) {
            result = stripped
        }
    }

    // An empty, trivial rule set leaves the type without any rule attribute.
    if (!rules.iterator().hasNext() && rules.isTrivial()) {
        return result
    }
    return result.withAttribute(RuleSetAttribute(rules))
}
