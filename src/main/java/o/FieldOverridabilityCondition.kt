package o

/**
 * Represents a condition for field overridability, built from a set of flags
 * (not null, nullable, inline, operator, infix, read-only, external) and
 * optional child conditions.
 *
 * This class also provides predefined conditions for common scenarios.
 */
class FieldOverridabilityCondition(
    /** Indicates if the field is not null. Default is true. */
    val isNotNull: Boolean = true,
    /** Indicates if the field is nullable. Default is true. */
    val isNullable: Boolean = true,
    /** Indicates if the field is inline. Default is false. */
    val isInline: Boolean = false,
    /** Indicates if the field is an operator. Default is false. */
    private val isOperator: Boolean = false,
    /** Indicates if the field is infix. Default is false. */
    private val isInfix: Boolean = false,
    /** The parent condition of this field. Default is null. */
    private val parent: FieldOverridabilityCondition? = null,
    /** Indicates if the field is read-only. Default is true. */
    val isReadOnly: Boolean = true,
    /** The condition for variance. Default is the same as parent. */
    private val inVarianceCondition: FieldOverridabilityCondition? = parent,
    /** The condition for invariance. Default is the same as parent. */
    private val invariantCondition: FieldOverridabilityCondition? = parent,
    /** Indicates if the field is external. Default is false. */
    val isExternal: Boolean = false
) {

    /**
     * Resolves the condition for the given nullable state.
     *
     * Returns this condition when both [isVariance] and [isInline] are set; otherwise the
     * matching child condition, or this one when that child is missing.
     *
     * @param nullable The nullable state to resolve.
     * @param isVariance Indicates if the condition is for variance.
     * @return The resolved condition.
     */
    fun resolve(nullable: hasNullable, isVariance: Boolean): FieldOverridabilityCondition {
        // An inline condition asked for variance always resolves to itself and ignores its
        // children. For example, INLINE_CHILD.resolve(x, true) returns INLINE_CHILD, while
        // resolve(x, false) returns DEFAULT.
        if (isVariance && isInline) {
            return this
        }
        // Any hasNullable value other than IN_VARIANCE or INVARIANT falls back to parent. Both
        // child conditions default to parent, so all three branches give the same result unless a
        // child is passed explicitly.
        val result = when (nullable) {
            hasNullable.IN_VARIANCE -> inVarianceCondition
            hasNullable.INVARIANT -> invariantCondition
            else -> parent
        }
        // Never returns null. A root condition with no parent, such as DEFAULT or EXTERNAL,
        // resolves to itself.
        return result ?: this
    }

    /**
     * Creates a nullable version of the current condition.
     *
     * @return A new FieldOverridabilityCondition instance with isNullable set to true and isExternal set to false.
     */
    fun asNullable(): FieldOverridabilityCondition = FieldOverridabilityCondition(
        isNotNull = this.isNotNull,
        isNullable = true,
        isInline = this.isInline,
        isOperator = this.isOperator,
        isInfix = this.isInfix,
        parent = this.parent,
        isReadOnly = this.isReadOnly,
        inVarianceCondition = this.inVarianceCondition,
        invariantCondition = this.invariantCondition,
        isExternal = false
    )

    /**
     * Declaration order matters here. DEFAULT and EXTERNAL must be initialized before the entries
     * that name them as parent, or those entries would capture null at initialization. The class
     * has no equals override, so NULLABLE is a distinct instance from DEFAULT even though its
     * flags are identical.
     */
    companion object {
        /** Default condition with all properties as default values. */
        @JvmField
        val DEFAULT = FieldOverridabilityCondition()

        /** Condition for external fields with isExternal set to true. */
        @JvmField
        val EXTERNAL = FieldOverridabilityCondition(isExternal = true)

        /** Condition for nullable fields with isNullable set to true. */
        @JvmField
        val NULLABLE = FieldOverridabilityCondition(isNullable = true)

        /** Condition for media item flags with isNotNull and isNullable set to false, and parent set to EXTERNAL. */
        @JvmField
        val MEDIA_ITEM_FLAGS = FieldOverridabilityCondition(
            isNotNull = false,
            isNullable = false,
            parent = EXTERNAL,
            isExternal = true
        )

        /** Condition for child fields that are not null, with isNotNull and isNullable set to false, and parent set to DEFAULT. */
        @JvmField
        val NOT_NULL_CHILD = FieldOverridabilityCondition(
            isNotNull = false,
            isNullable = false,
            parent = DEFAULT
        )

        /** Condition for child fields that are nullable, with isNotNull set to false, isNullable set to true, and parent set to DEFAULT. */
        @JvmField
        val NULLABLE_CHILD = FieldOverridabilityCondition(
            isNotNull = false,
            isNullable = true,
            parent = DEFAULT
        )

        /** Condition for operator fields, with isOperator set to true and parent set to DEFAULT. */
        @JvmField
        val OPERATOR_CHILD = FieldOverridabilityCondition(
            isOperator = true,
            parent = DEFAULT
        )

        /** Condition for operator fields that are writable, with isOperator set to true, isReadOnly set to false, and parent set to DEFAULT. */
        @JvmField
        val OPERATOR_WRITABLE_CHILD = FieldOverridabilityCondition(
            isOperator = true,
            parent = DEFAULT,
            isReadOnly = false
        )

        /** Condition for inline child fields that are not null, with isNotNull and isNullable set to false, isInline set to true, and parent set to DEFAULT. */
        @JvmField
        val INLINE_CHILD = FieldOverridabilityCondition(
            isNotNull = false,
            isNullable = false,
            isInline = true,
            parent = DEFAULT
        )
    }
}
