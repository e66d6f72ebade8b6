/*
 * Base for suspend lambdas that holds their arity and an optional completion, which it passes up
 * to ContinuationFrame.
 */
package o

import kotlin.coroutines.Continuation

abstract class LambdaBase(
    override val arity: Int,
    completion: Continuation<Any?>?
) : ContinuationFrame(completion), ArityFunction<Any?>, SuspendMarker {
    /**
     * Starts with no completion, so toString renders the lambda itself.
     */
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion == null) LambdaRenderer.render(this) else super.toString() // without a completion, render the lambda itself
}
