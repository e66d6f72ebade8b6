/*
 * Small extension helpers for resolving entries, checking strict nullability, reading a capability
 * flag and finding nullability annotations.
 */
package o

fun NamedOption.resolveEntry(): ResolvedEntry = EntryResolver.resolve(this)

/**
 * True only when the level for the nullability annotations package is STRICT.
 */
fun AnnotationSettings.isStrict(): Boolean =
    levelForPackage()(NullabilityAnnotations.packageName()) == CheckLevel.STRICT

/**
 * False for any holder that is not a FlaggedHolder, and also when the capability is null or false.
 */
fun CapabilityHolder.isReloadConfirmed(): Boolean =
    this is FlaggedHolder && getCapability(CapabilityKeys.CONFIRMED) == true

fun AnnotatedType.firstMatching(predicate: WildcardMatcher): AnnotationInfo? {
    // Throws IllegalArgumentException for a wildcard with no bound.
    require(predicate.bound() != null) { "Nullability annotations on unbounded wildcards aren't supported" }
    return AnnotationSequence(this, predicate).firstOrNull {
        it.qualifiedName() in NullabilityAnnotations.names()
    }
}
