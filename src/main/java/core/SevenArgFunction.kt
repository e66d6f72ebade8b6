/*
 * Declares seven parameter types but passes only the result type R to TypedFunction.
 */
package core

interface SevenArgFunction<P1, P2, P3, P4, P5, P6, P7, R> : TypedFunction<R>
