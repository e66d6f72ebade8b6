/*
 * Reports whether the Java reflection objects behind a Kotlin callable are all marked accessible.
 * The callable is matched by kind, mapped to its Java field, getter, setter, method or
 * constructor, and each found object must report isAccessible. A mapping that yields null counts
 * as accessible, so a callable with no Java counterpart gives true.
 */
package o

import java.lang.reflect.AccessibleObject
import kotlin.reflect.KCallable
import kotlin.reflect.KFunction

/**
 * The result is true only when every Java member found for the callable is accessible. For
 * example, a property with an accessible field but an inaccessible getter gives false.
 */
val KCallable<*>.isCallableAccessible: Boolean
    get() = run {
        // Branches are tried top to bottom, so the mutable-property case, which also checks the
        // setter, is tested before the plain property case.
        when (this) {
            is MutablePropertyCallable<*> -> {
                (ReflectionMapping.getJavaField(this)?.isAccessible ?: true)
                        && (ReflectionMapping.getJavaGetter(this)?.isAccessible ?: true)
                        && (ReflectionMapping.getJavaSetter(this)?.isAccessible ?: true)
            }
            is PropertyCallable<*> -> {
                (ReflectionMapping.getJavaField(this)?.isAccessible ?: true)
                        && (ReflectionMapping.getJavaGetter(this)?.isAccessible ?: true)
            }
            is PropertyCallable.Getter<*> -> {
                // Property getter: the backing field and the getter method.
                (ReflectionMapping.getJavaField(this.getProperty())?.isAccessible ?: true)
                        && (ReflectionMapping.getJavaMethod(this as KFunction<*>)?.isAccessible ?: true)
            }
            is MutablePropertyCallable.Setter<*> -> {
                // Property setter: the backing field and the setter method.
                (ReflectionMapping.getJavaField(this.getProperty())?.isAccessible ?: true)
                        && (ReflectionMapping.getJavaMethod(this as KFunction<*>)?.isAccessible ?: true)
            }
            is KFunction<*> -> {
                // Kotlin method or constructor.
                (ReflectionMapping.getJavaMethod(this)?.isAccessible ?: true)
                        && isMethodOrConstructorAccessible(this)
            }
            else -> {
                // Any other callable kind throws instead of falling back to a default answer.
                throw UnsupportedOperationException("Unknown callable: $this (${this@isCallableAccessible::class.java})")
            }
        }
    }

/**
 * Returns `true` if the member behind the function's caller and its backing
 * constructor, where either exists, are accessible.
 */
private fun isMethodOrConstructorAccessible(callable: KFunction<*>): Boolean {
    // The member is taken from the caller only when the callable converts to the implementation
    // type. A null anywhere along this chain leaves member null.
    val member = CallableImplUtils.asCallableImpl(callable)?.getCaller()?.getMember()
    // A member that is not an AccessibleObject becomes null here and so does not block a true
    // result.
    val accessibleObject = member as? AccessibleObject

    return (accessibleObject?.isAccessible ?: true)
            && (ReflectionMapping.getJavaConstructor(callable)?.isAccessible ?: true)
}
