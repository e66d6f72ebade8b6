/*
 * Wraps a non-invariant type argument as a type constructor that has no classifier and no
 * parameters. Its single supertype and its built-ins both come from the wrapped argument.
 */
package o

class CapturedType(projection: TypeArgument) :
    CapturedConstructor {
    private val projectionType: TypeArgument = projection

    var owner: CapturedTypeOwner? = null

    init {
        // An invariant argument is rejected here, but only when assertions are enabled.
        assert(projection().variance() != ProjectionKind.INVARIANT)
    }

    override fun refine(refiner: TypeRefiner): CapturedType {
        val newProjection: TypeArgument = projection().refine(refiner)
        // The copy starts with a null owner, because the current owner is not carried over.
        return CapturedType(newProjection)
    }

    override fun classifier(): Nothing? {
        return null
    }

    override fun projection(): TypeArgument {
        return projectionType
    }

    override fun parameters(): List<TypeParameterInfo> {
        return emptyList()
    }

    override fun supertypes(): Collection<ResolvedType> {
        // An out projection uses its own type as the bound. Any other variance falls back to the
        // nullable Any type from built-ins.
        val bound: ResolvedType? =
            if (projection().variance() == ProjectionKind.OUT_VARIANCE) projection()
                .type() else builtIns().nullableAnyType() as ResolvedType?
        return listOf(bound!!)
    }

    override fun builtIns(): BuiltIns {
        return projection().type().typeConstructor().builtIns()
    }

    override fun toString(): String {
        return "CapturedTypeConstructor($projectionType)"
    }

    override fun isDenotable(): Boolean {
        return false
    }
}
