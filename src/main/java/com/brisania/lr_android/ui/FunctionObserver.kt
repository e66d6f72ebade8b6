/*
 * Adapts a plain function into a LiveData Observer by passing each changed value to it. Equality
 * and hashing use the wrapped function, so two observers wrapping the same function compare equal.
 */
package com.brisania.lr_android.ui

import androidx.lifecycle.Observer
import o.HttpHelperCompanion
import o.TRReward

internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, HttpHelperCompanion {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    /**
     * The wrapped function must also be a TRReward, or this getter, and so hashCode and equals,
     * throw ClassCastException.
     */
    override val functionDelegate: TRReward<*>
        get() = function as TRReward<*>

    override fun equals(other: Any?): Boolean {
        // Equality holds only when the other object is both an Observer and an HttpHelperCompanion
        // with an equal delegate.
        return if (other is Observer<*> && other is HttpHelperCompanion) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }
}
