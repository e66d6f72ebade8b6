/*
 * Pairs a bounded type with an enhanced type reference, keeping the origin's bounds and member
 * scope. A nullability change is applied to both parts and an attribute change only to the origin.
 * Both results are rewrapped through TypeEnhancements.wrapEnhancement.
 */
package core

class EnhancedFlexibleType(
    override val origin: BoundedType,
    override val enhancement: TypeRef) : BoundedType(
    origin.lowerBound(),
    origin.upperBound()), EnhancedType {
    override fun replaceAttributes(attributes: TypeAttributes) = TypeEnhancements.wrapEnhancement(
        origin.replaceAttributes(attributes), enhancement
    )

    override fun withNullability(nullable: Boolean) = TypeEnhancements.wrapEnhancement(
        origin.withNullability(nullable),  enhancement.unwrap().withNullability(nullable)
    )

    /**
     * Renders the enhancement only when the options request enhanced types; otherwise the origin
     * renders itself with the same options.
     */
    override fun render(renderer: TypeRenderer, options: RenderOptions) =
        if (options.enhancedTypes())
            renderer.renderType(enhancement) else origin.render(renderer, options)

    override val memberScope get() = origin.memberScope

    /**
     * Assumes that refining a BoundedType yields a BoundedType; otherwise the cast throws.
     */
    override fun refine(refiner: TypeRefiner) = EnhancedFlexibleType(
        refiner.refineType(origin) as BoundedType,
        refiner.refineType(enhancement)
    )

    override fun toString () = "[@EnhancedForWarnings($enhancement)] $origin"
}
