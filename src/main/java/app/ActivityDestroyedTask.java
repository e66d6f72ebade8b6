/*
 * Forwards an activity's destruction to the owner's measurement service, passing the activity
 * wrapped as an object and the timestamp inherited from the task base class.
 */
package app;

import android.app.Activity;

final class ActivityDestroyedTask extends ClientTask {
    final ActivityCallbacks config;
    final Activity activity;

    @Override
    final void execute() {
        // The service looked up from the owner must be non-null at run time, or the check rejects
        // it before the call is made.
        Checks.checkNotNull(MeasurementClient.getService(this.config.owner)).onActivityDestroyed(com.google.android.gms.dynamic.ObjectWrapper.wrap(this.activity), this.timestamp);
    }

    ActivityDestroyedTask(ActivityCallbacks callbacks, Activity activity) {
        super(callbacks.owner, true);
        this.config = callbacks;
        this.activity = activity;
    }
}
