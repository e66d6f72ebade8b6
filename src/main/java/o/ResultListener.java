/*
 * Generic callback that receives a single result of type T.
 */
package o;

public interface ResultListener<T> {
    void onResult(T result);
}
