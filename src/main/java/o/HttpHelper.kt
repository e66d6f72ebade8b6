/*
 * Generic interface adding nothing to `TRReward<R>` beyond five extra type parameters.
 */
package o

public interface HttpHelper<P1, P2, P3, P4, P5, R> : TRReward<R> {
}
