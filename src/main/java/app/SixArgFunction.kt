/*
 * A typed six-parameter function contract that extends TRReward with the same result type R.
 */
package app

interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> : TRReward<R> {
    fun invoke(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6): R
}
