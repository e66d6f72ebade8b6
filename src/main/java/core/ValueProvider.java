/*
 * Kotlin Function0 with no extra members, so any zero-argument lambda returning T fits it.
 */
package core;

public interface ValueProvider<T> extends kotlin.jvm.functions.Function0<T> {
}
