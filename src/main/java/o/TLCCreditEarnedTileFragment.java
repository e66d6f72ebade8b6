/*
 * Callback that receives an int together with a value of type T.
 */
package o;

public interface TLCCreditEarnedTileFragment<T> {
    void read(int i, T t);
}
