/*
 * Type model that renders as "dynamic". It takes its bounds from the callback's lower and upper
 * bound types and is never marked nullable. Both makeNullable overloads return the same instance.
 * asFlexible builds a fresh copy around a new delegate.
 */
package o

class DynamicType(
    callback: ContentCallback,
    private val delegate: TypeInfo
) : AbstractType(callback.lowerBoundType(), callback.upperBoundType()), TypeSystem {
    override val bounds: TypeInfo
        get() = delegate
    override val annotations: StringList
        get() = className
    override val isMarkedNullable: Boolean
        get() = false

    /**
     * The callback is looked up again by className, not reused from the constructor.
     */
    fun copy(type: TypeInfo): DynamicType =
        DynamicType(ContentCallbackHelper.callbackFor(className), type)

    override fun render(
        prefix: TypeParam,
        suffix: TypeArgs
    ): String = "dynamic"

    override fun makeNullable(projection: Projection): FlexibleType = this

    override fun makeNullable(nullable: Boolean): FlexibleType = this

    override fun asFlexible(type: TypeInfo): FlexibleType = copy(type)

    override fun asClassDescriptor(it: Projection): ClassDescriptorLike = this
}
