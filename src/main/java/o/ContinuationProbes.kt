package o

import kotlin.coroutines.Continuation

// No-op hooks marking points in a continuation's lifecycle.
internal inline fun markStart(continuation: Continuation<*>) {}

internal inline fun markEnd(continuation: Continuation<*>) {}

/**
 * Returns the same continuation, so callers can use the result in its place.
 */
internal inline fun <T> markIntercepted(continuation: Continuation<T>): Continuation<T> = continuation
