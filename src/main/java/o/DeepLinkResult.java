/*
 * Callback that receives a single integer code as its result.
 */
package o;

public interface DeepLinkResult {
    void onResult(int code);
}
