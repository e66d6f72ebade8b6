/*
 * Joins two rule sets, returning the other one unwrapped when either is empty.
 */
@file:JvmName("RuleChains")

package o

fun combine(first: RuleSet, second: RuleSet): RuleSet =
    if (first.isEmpty())
        second
    else if (second.isEmpty())
        first
    else
        CompositeRuleSet(first, second)
