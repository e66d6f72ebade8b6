/*
 * Declares start, stop and release callbacks, none returning a value.
 */
package o;

public interface LifecycleCallbacks
{
    void onStart();
    void onStop();
    void onRelease();
}
