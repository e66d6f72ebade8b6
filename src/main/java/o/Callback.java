/*
 * Single-method callback that receives one value of type S.
 */
package o;

public interface Callback<S> {
    void accept(S s);
}
