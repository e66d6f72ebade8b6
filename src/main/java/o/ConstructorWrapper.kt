package o

import java.lang.reflect.Constructor
import java.lang.reflect.Modifier

/**
 * Wraps a [Constructor] and exposes its value parameters and type parameters.
 */
class ConstructorWrapper(private val constructor: Constructor<*>) : MemberWrapper(), ConstructorElement {

    override val member: Constructor<*>
        get() = constructor

    override fun getParameters(): List<ParameterWrapper> {
        var genericParameterTypes = constructor.genericParameterTypes
        // With no parameters this returns before the outer-instance check, where copyOfRange(1, 0)
        // would throw on an empty array.
        if (genericParameterTypes.size == 0) {
            return emptyList()
        }

        // A non-static nested class takes the outer instance as its first constructor parameter;
        // that parameter is dropped here.
        val declaringClass = constructor.declaringClass
        // Top-level, local and anonymous classes have no declaring class, so their first parameter
        // is always kept.
        if (declaringClass.declaringClass != null && !Modifier.isStatic(declaringClass.modifiers)) {
            genericParameterTypes = genericParameterTypes.copyOfRange(1, genericParameterTypes.size)
        }

        var genericParameterAnnotations = constructor.parameterAnnotations
        // Example: 3 annotation arrays against 2 types keeps the last 2; fewer arrays than types
        // cannot be aligned and throws.
        if (genericParameterAnnotations.size < genericParameterTypes.size) {
            throw IllegalStateException("Illegal generic signature: " + constructor)
        } else if (genericParameterAnnotations.size > genericParameterTypes.size) {
            // Surplus leading annotation arrays are dropped so that both arrays line up.
            genericParameterAnnotations = genericParameterAnnotations.copyOfRange(
                genericParameterAnnotations.size - genericParameterTypes.size, genericParameterAnnotations.size
            )
        }

        return createParameters(genericParameterTypes, genericParameterAnnotations, constructor.isVarArgs())
    }

    override val typeVariables: List<TypeParameterWrapper>
        get() = constructor.typeParameters.map(::TypeParameterWrapper)
}
