/*
 * Zero-argument Kotlin function that can also report readiness through isReady.
 */
package app;

import kotlin.jvm.functions.Function0;

public interface ReadyFunction<T> extends Function0<T> {
    boolean isReady();
}
