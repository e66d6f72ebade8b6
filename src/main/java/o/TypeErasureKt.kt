package o

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType

/**
 * Throws ErasureException when the type has no classifier.
 */
public fun KType.erasure(): KClass<*> {
    val classifier = this.classifier?.erasure()

    return classifier ?: throw ErasureException("Cannot calculate JVM erasure for type: ${this}")
}

public fun KClassifier.erasure(): KClass<*> {
    if (this is KClass<*>) return this
    // Only classes and ReflectTypeParameter can be erased; any other classifier throws.
    if (this !is ReflectTypeParameter) throw ErasureException("Cannot calculate JVM erasure for type: ${this}")

    // Prefer the first bound that is a class (not an interface or annotation), else fall back to the first bound
    val firstNonInterfaceOrAnyUpperBound = (upperBounds.firstOrNull {
        // Each bound must be a ReflectTypeImpl, or this cast fails.
        val upperBoundClass = (it as ReflectTypeImpl).type.typeConstructor.declarationDescriptor as? ClassDeclaration
        upperBoundClass != null && upperBoundClass.kind != ClassKind.INTERFACE && upperBoundClass.kind != ClassKind.ANNOTATION_CLASS
    } ?: upperBounds.firstOrNull())?.erasure()

    // A type parameter with no upper bounds erases to Any.
    return firstNonInterfaceOrAnyUpperBound ?: Any::class
}
