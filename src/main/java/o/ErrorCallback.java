/*
 * Callback contract that is handed the exception when some operation fails.
 */
package o;

public interface ErrorCallback
{
    void onError(final Exception p0);
}
