/*
 * Models a Java wildcard such as ? extends T or ? super T, resolving its single bound into a
 * wrapped ReflectType.
 */
package common

import java.lang.reflect.WildcardType

public class ReflectWildcardType(override val javaType: WildcardType) : ReflectType(), WildcardTypeModel {
    private var read = false
    private val exceptions: Collection<TypeAttribute> = CollectionFactory.create()
    override fun projection(): TypeModel? = resolveProjection()
    /**
     * A lower bound takes precedence over the upper one. An upper bound of Object counts as no
     * bound, so both ? extends Object and a bare ? resolve to null.
     */
    public fun resolveProjection(): ReflectType? {
        val upperBounds = javaType.upperBounds
        val lowerBounds = javaType.lowerBounds

        // A wildcard with more than one bound on either side throws instead of picking one of
        // them.
        if (upperBounds.size > 1 || lowerBounds.size > 1) {
            throw UnsupportedOperationException(
                "Wildcard types with many bounds are not yet supported: $javaType"
            )
        }

        return when {
            lowerBounds.size == 1 ->
                ReflectType.wrap(ArrayHelpers.onlyElement(lowerBounds))

            upperBounds.size == 1 -> {
                val upperBound = ArrayHelpers.onlyElement(upperBounds)
                if (upperBound == Any::class.java) null else ReflectType.wrap(
                    upperBound
                )
            }
            else -> null
        }
    }

    /**
     * Only the first upper bound is compared with Object, so lower bounds play no part in the
     * result.
     */
    override fun isBounded(): Boolean {
        val upperBounds = javaType.upperBounds
        val upperBound = ArrayHelpers.firstElement(upperBounds)
        return upperBound != Any::class.java
    }

    override fun attributes(): Collection<TypeAttribute> {
        return this.exceptions
    }

    override fun isRead(): Boolean {
       return this.read
    }

}
