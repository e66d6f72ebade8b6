/*
 * Presents an owner's annotations as mapped values. Results are cached through the resolver
 * storage's memoize, and the resolver handles any annotation the owner lacks.
 */
package app

internal class LazyAnnotationList(
    private val source: ResolverContext,
    private val lookup: AnnotationOwner,
    private val followLinks: Boolean = false
) : RuleSet {

    private val mapper = source.components().storage().memoize { annotation: AnnotationElement ->
        AnnotationResolver.map(annotation, source, followLinks)
    }

    /**
     * If mapping returns null, or the owner has no annotation by that name, the resolver's
     * findMapped lookup is tried instead.
     */
    override fun find(name: QualifiedName): TypedValueSource? = lookup.findAnnotation(name)?.let { mapper.invoke(it) } ?: AnnotationResolver.findMapped(name, lookup, source)

    override fun isEmpty(): Boolean {
        // isDeprecatedInDoc counts as content even when the owner carries no annotations at all.
        return lookup.annotations().isEmpty() && !lookup.isDeprecatedInDoc()
    }

    override fun iterator(): Iterator<TypedValueSource> {
        // Mapped owner annotations followed by the extra mapped one; unresolved entries are dropped
        val fullIter = lookup.annotations().asSequence().map(mapper)
        val shallowIter = AnnotationResolver.findMapped(BuiltinNames.qualified.extraAnnotation, lookup, source)
        return (fullIter + shallowIter).filterNotNull().iterator()
    }
}
