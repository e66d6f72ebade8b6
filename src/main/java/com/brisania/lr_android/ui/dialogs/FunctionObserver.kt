/*
 * Wraps a Kotlin lambda as a LiveData Observer and passes each changed value straight to that
 * lambda.
 */
package com.brisania.lr_android.ui.dialogs

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val block: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        block.invoke(value)
    }
    override fun hashCode(): Int = this.getFunctionDelegate().hashCode()
    override fun getFunctionDelegate(): Function<*> = block

    /**
     * Two observers are equal when both are Observer and FunctionAdapter and their delegates are
     * equal, which matches hashCode, so equality-based lookups treat wrappers around one lambda as
     * the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            this.getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }
}
