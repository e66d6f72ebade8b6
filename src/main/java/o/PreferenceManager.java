/*
 * Adds no members to TRReward<R>; it only fixes ten extra type parameters.
 */
package o;

public interface PreferenceManager<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> extends TRReward<R> {
}
