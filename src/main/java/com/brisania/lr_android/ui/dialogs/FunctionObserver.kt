package com.brisania.lr_android.ui.dialogs

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val block: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        block.invoke(value)
    }
    override fun hashCode(): Int = this.functionDelegate.hashCode()
    override val functionDelegate: Function<*>
        get() = block

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            this.functionDelegate == other.functionDelegate
        } else {
            false
        }
    }
}
