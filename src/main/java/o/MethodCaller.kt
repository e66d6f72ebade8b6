package o

import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type

internal sealed class MethodCaller private constructor(
    private val javaMethod: Method,
    private val parameterTypes: List<Type>
) : Invocable {

    /**
     * method() always returns null, so member is always null here.
     */
    override val member: Member?
        get() = method()

    private val returnType: Type = javaMethod.returnType

    /**
     * parameterTypes holds the declaring class for the receiver slot, followed by the method's parameter types.
     */
    internal class InstanceMethodCallable(method: Method) : MethodCaller(
        method,
        listOf<Type>(method.declaringClass) + method.parameterTypes
    ) {
        override fun call(args: Array<out Any?>): Any? {
            intercept(args)
            // The first argument is the receiver; the remaining ones are passed to the method.
            val instance = args[0]
            return invoke(
                instance,
                if (args.size <= 1) emptyArray() else ArraySlices.copyRange(args, 1, args.size)
            )
        }
    }

    /**
     * The receiver is fixed at construction, so parameterTypes holds only the method's parameter types
     * and every argument goes to the method.
     */
    internal class BoundInstanceMethodCallable(
        method: Method,
        private val receiver: Any?
    ) : MethodCaller(
        method,
        method.parameterTypes.toList()
    ), BoundInvocable {

        override fun call(args: Array<out Any?>): Any? {
            intercept(args)
            return invoke(receiver, args)
        }
    }

    final override fun parameterTypes(): List<Type> = parameterTypes

    public final override fun returnType(): Type  = returnType

    /**
     * An exception thrown by the target method arrives wrapped in InvocationTargetException.
     */
    protected fun invoke(receiver: Any?, args: Array<out Any?>): Any? =
            javaMethod.invoke(receiver, *args)

    fun method(): Method? = null
}
