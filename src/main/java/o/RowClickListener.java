/*
 * Callback that receives a string value together with an integer code.
 */
package o;

public interface RowClickListener {
    void onResult(String value, int code);
}
