/*
 * Wraps a java.lang.reflect.Type and picks a concrete subclass by the kind of type; equality and
 * hashing depend only on the wrapped type.
 */
package common

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

public abstract class ReflectType : TypeModel {
    protected abstract val javaType: Type

    companion object {
        /**
         * Order matters: primitives are tested before arrays, and anything that is not a
         * primitive, array or wildcard becomes a classifier type.
         */
        fun wrap(type: Type): ReflectType = when {
            type is Class<*> && type.isPrimitive -> ReflectPrimitiveType(type)
            type is GenericArrayType || type is Class<*> && type.isArray -> ReflectArrayType(type)
            type is WildcardType -> ReflectWildcardType(type)
            else -> ReflectClassifierType(type)
        }
    }

    override fun equals(other: Any?): Boolean =
            other is ReflectType && javaType == other.javaType

    override fun hashCode(): Int =
            javaType.hashCode()


    override fun toString(): String =
            javaClass.name + ": " + javaType
    override fun find(access: AttributeKey): TypeAttribute?{
        // Returns the first attribute whose value's access equals the key, or null if none does.
        val find = attributes().find { it.getValue()?.getAccess() == access }
        return find
    }
}
