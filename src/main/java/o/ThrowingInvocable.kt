/*
 * An Invocable that takes no parameters, reports a void return type and always throws
 * UnsupportedOperationException when called; its member is always null.
 */
package o

import java.lang.reflect.Member
import java.lang.reflect.Type

internal object ThrowingInvocable : Invocable {

    override val member: Member?
        get() = method() as Member?

    override fun parameterTypes(): List<Type> = ListFactory.empty()

    override fun returnType(): Type = Void.TYPE

    override fun call(args: Array<out Any?>): Any? {
        throw UnsupportedOperationException("call/callBy are not supported for this declaration.")
    }

    fun method(): Void? = null
}
