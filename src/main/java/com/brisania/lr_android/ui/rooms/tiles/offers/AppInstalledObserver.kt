/*
 * Wraps a plain callback as a LiveData observer, forwarding each value unchanged. Equality and
 * hash code both come from the wrapped function, so two wrappers around the same callback match
 * each other.
 */
package com.brisania.lr_android.ui.rooms.tiles.offers

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AppInstalledObserver(private val callback: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    /**
     * Equal only to another observer that is also a function adapter and wraps an equal delegate;
     * anything else, including null, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            val other2 = other as FunctionAdapter
            return this.getFunctionDelegate() == other2.getFunctionDelegate()
        }
        return false
    }
}
