/*
 * Wraps reflective class lookup, method lookup and method invocation so that failures come back as
 * null instead of exceptions. Every call first checks CrashGuard and returns null if this helper
 * is disabled there. Expected misses, such as a missing class or method, return null quietly. Any
 * other Throwable is passed to CrashGuard.handleThrowable before null is returned. A caller
 * therefore cannot tell a missing member from a disabled helper or a reported error.
 */
package common

import android.content.Context
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object ReflectionHelper {
    @JvmStatic
    fun forName(className: String): Class<*>? {
        if (CrashGuard.isDisabled(ReflectionHelper::class.java)) return null
        return try {
            // Uses the class loader that defined this helper; loadContextClass uses the Context's
            // loader instead.
            Class.forName(className)
        } catch (_: ClassNotFoundException) {
            null
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, ReflectionHelper::class.java)
            null
        }
    }

    @JvmStatic
    fun getMethod(klass: Class<*>, methodName: String, vararg paramTypes: Class<*>): Method? {
        if (CrashGuard.isDisabled(ReflectionHelper::class.java)) return null
        return try {
            // Finds public methods only, including inherited ones.
            klass.getMethod(methodName, *paramTypes)
        } catch (_: NoSuchMethodException) {
            null
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, ReflectionHelper::class.java)
            null
        }
    }

    @JvmStatic
    fun getDeclaredMethod(klass: Class<*>, methodName: String, vararg paramTypes: Class<*>): Method? {
        if (CrashGuard.isDisabled(ReflectionHelper::class.java)) return null
        return try {
            // Finds methods of any visibility, but only those declared on klass itself, not
            // inherited ones.
            klass.getDeclaredMethod(methodName, *paramTypes)
        } catch (_: NoSuchMethodException) {
            null
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, ReflectionHelper::class.java)
            null
        }
    }

    @JvmStatic
    fun invokeMethod(
        klass: Class<*>,
        method: Method,
        receiver: Any?,
        vararg args: Any?
    ): Any? {
        if (CrashGuard.isDisabled(ReflectionHelper::class.java)) return null
        return try {
            // Casting first means a receiver of the wrong type throws ClassCastException, which is
            // reported to CrashGuard rather than taking one of the quiet null paths.
            val castedReceiver = if (receiver != null) klass.cast(receiver) else receiver
            method.invoke(castedReceiver, *args)
        } catch (_: IllegalAccessException) {
            null
        } catch (_: InvocationTargetException) {
            null
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, ReflectionHelper::class.java)
            null
        }
    }

    @JvmStatic
    fun loadContextClass(context: Context, className: String): Class<*>? {
        if (CrashGuard.isDisabled(ReflectionHelper::class.java)) return null
        return try {
            context.classLoader.loadClass(className)
        } catch (_: ClassNotFoundException) {
            null
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, ReflectionHelper::class.java)
            null
        }
    }
}
