/*
 * Thin wrappers over Kotlin's lazy, using either the default or an explicit thread-safety mode.
 */
package common

fun <T> lazyDefault(initializer: () -> T) = lazy(initializer)

fun <T> lazyWithMode(mode: LazyThreadSafetyMode, initializer: () -> T) = lazy(mode, initializer)
