/*
 * Adds nothing to Kotlin's one-argument Function1 type.
 */
package o;

import kotlin.jvm.functions.Function1;

public interface getPackage<P, R> extends Function1<P, R> {
}
