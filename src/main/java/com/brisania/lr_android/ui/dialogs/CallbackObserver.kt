package com.brisania.lr_android.ui.dialogs

import androidx.lifecycle.Observer
import common.FunctionAdapter
import common.FunctionBase

/**
 * Observer that forwards each value to [callback]; two such observers are equal
 * when they wrap the same function.
 */
internal class CallbackObserver<T>(private val callback: (T) -> Unit) :
    Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T): Unit =
        callback(value)

    /**
     * Hashes the wrapped function, so the hash agrees with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    /**
     * Throws ClassCastException if the callback is not a FunctionBase.
     */
    override fun getFunctionDelegate(): FunctionBase<*> = callback as FunctionBase<*>

    override fun equals(other: Any?): Boolean =
        when {
            // Only observers that also expose a function delegate can compare equal.
            other !is Observer<*> -> false
            other !is FunctionAdapter -> false
            else -> getFunctionDelegate() == other.getFunctionDelegate()
        }
}
