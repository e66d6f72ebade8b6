/*
 * Single-method callback that is handed a MalformedJsonException when one is reported to it.
 */
package app;

public interface MalformedJsonListener {
    void onMalformedJson(MalformedJsonException throwable);
}
