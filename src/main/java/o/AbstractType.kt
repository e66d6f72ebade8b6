/*
 * Defines a sealed base for type values whose rule set follows from their kind, with a lazily
 * cached hash and equality delegated to an outer-type checker.
 */
package o

internal sealed class AbstractType : Typed, TypeMarker {
    // Cached hash code; 0 means it has not been computed yet.
    private var cachedHashCode = 0

    override fun getRuleSet() = TypeRuleSets.create(getKind())

    abstract fun getKind(): TypeKind
    abstract fun getArguments(): List<TypeArgument>
    abstract fun isMarkedNullable(): Boolean

    abstract fun nullability(): TypeNullability

    abstract fun outerType(): OuterType

    abstract fun conditionalEffect(): ConditionalEffect

    abstract fun refine(projection: TypeProjection): AbstractType

    private fun computeHashCode(): Int {
        // Types flagged by TypeSpecials fall back to Any's identity hash, so two such objects hash
        // differently even when structurally alike.
        if (TypeSpecials.isSpecial(this)) return super.hashCode()

        return (nullability().hashCode() * 31 + getArguments().hashCode()) * 31 +
                (if (isMarkedNullable()) 1 else 0)
    }

    final override fun hashCode(): Int {
        val cached = cachedHashCode
        // A computed hash of 0 cannot be told apart from the unset marker, so it is recomputed on
        // every call.
        if (cached != 0) return cached

        cachedHashCode = computeHashCode()
        return cachedHashCode
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AbstractType) return false

        return when {
            isMarkedNullable() != other.isMarkedNullable() -> false
            else -> TypeEquality.Checker.check(outerType(), other.outerType())
        }
    }
}
