/*
 * Adapts a one-argument function into a lifecycle Observer that forwards each changed value to
 * that function. Equality and hash code are derived from the wrapped function.
 */
package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter as HttpHelperCompanion
import kotlin.Function as TRReward

internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, HttpHelperCompanion {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Two adapters around the same function compare equal, so removing an observer works even
        // with a different adapter instance.
        return (other is Observer<*>) && (other is HttpHelperCompanion) && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): TRReward<*> {
        return function as TRReward<*>
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
