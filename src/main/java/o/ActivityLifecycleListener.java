/*
 * Forwards Android activity lifecycle callbacks to a LifecycleDispatcher. Each callback wraps the
 * activity, plus any bundle or result holder it needs, in a task object bound to this listener. It
 * then hands that task to the dispatcher through one static entry point. Only the save-state
 * callback waits, briefly, for a reply before returning.
 */
package o;

import android.app.Activity;
import android.app.Application.ActivityLifecycleCallbacks;
import android.os.Bundle;

final class ActivityLifecycleListener implements ActivityLifecycleCallbacks
{
    /**
     * Dispatcher that receives every task; it is set once in the constructor and shared by all
     * callbacks.
     */
    final LifecycleDispatcher host;
    
    ActivityLifecycleListener(final LifecycleDispatcher host) {
        this.host = host;
    }
    
    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        LifecycleDispatcher.access$1900(this.host, new ActivityCreatedTask(this, bundle, activity));
    }
    
    @Override
    public final void onActivityDestroyed(final Activity activity) {
        LifecycleDispatcher.access$1900(this.host, new ActivityDestroyedTask(this, activity));
    }
    
    @Override
    public final void onActivityPaused(final Activity activity) {
        LifecycleDispatcher.access$1900(this.host, new ActivityPausedTask(this, activity));
    }
    
    @Override
    public final void onActivityResumed(final Activity activity) {
        LifecycleDispatcher.access$1900(this.host, new ActivityResumedTask(this, activity));
    }
    
    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
        // The holder is given to the task first and only polled afterwards, so the task has a
        // place to put its bundle.
        final BundleResult parseDate = new BundleResult();
        LifecycleDispatcher.access$1900(this.host, new SaveInstanceStateTask(this, activity, parseDate));
        // Wait up to 50 ms for state to copy into the outgoing bundle
        final Bundle awaitBundle = parseDate.awaitBundle(50L);
        // A null result leaves the system's bundle untouched; otherwise every key is merged in,
        // replacing any key already present.
        if (awaitBundle != null) {
            bundle.putAll(awaitBundle);
        }
    }
    
    @Override
    public final void onActivityStarted(final Activity activity) {
        LifecycleDispatcher.access$1900(this.host, new ActivityStartedTask(this, activity));
    }
    
    @Override
    public final void onActivityStopped(final Activity activity) {
        LifecycleDispatcher.access$1900(this.host, new ActivityStoppedTask(this, activity));
    }
}
