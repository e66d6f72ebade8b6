/*
 * Wraps a reflection array type and resolves its element model once, at construction. It accepts a
 * generic array type or an array Class, and rejects anything else with IllegalArgumentException.
 */
package app

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class ReflectArrayType(
    private val type: Type
) : ReflectTypeModel(), ArrayTypeDescriptor {

    private val _elementType: ReflectTypeModel = when (type) {
        is GenericArrayType -> create(
            type.genericComponentType
        )

        is Class<*> -> {
            // require also throws IllegalArgumentException, so a non-array Class fails just like
            // an unsupported Type.
            require(type.isArray) { "Not an array type (${type.javaClass}): $type" }
            create(
                type.componentType
            )
        }

        else -> throw IllegalArgumentException("Not an array type (${type.javaClass}): $type")
    }
    private val _typeVariables: Collection<TypeVariableModel> = ListUtils.empty()

    override fun reflectType(): Type = type

    override fun getComponent(): ReflectTypeModel = _elementType

    override fun getTypeVariables(): Collection<TypeVariableModel> = _typeVariables

    override fun isResolved(): Boolean = false
}
