/*
 * Adapts a plain function into a LiveData Observer that passes each changed value on to that
 * function. Equality and hash code come from the wrapped function, so two observers around the
 * same function compare equal.
 */
package com.brisania.lr_android.ui.rooms.tiles.offers

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class OfferNotInstalledTileObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*>
        = function

    override fun onChanged(value: Any?)
        { function(value) }

    override fun equals(other: Any?)
        = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode()
        = getFunctionDelegate().hashCode()
}
