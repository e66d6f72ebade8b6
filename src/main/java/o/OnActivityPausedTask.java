/*
 * Client task that, when executed, forwards an activity-paused event to the analytics service. It
 * wraps the activity in an ObjectWrapper and passes along the task's elapsedTimestamp.
 */
package o;

import android.app.Activity;

import com.google.android.gms.dynamic.ObjectWrapper;

final class OnActivityPausedTask extends ClientTask {
    final LifecycleCallbacks activityHolder;
    final Activity activity;

    OnActivityPausedTask(LifecycleCallbacks callbacks, Activity activity) {
        super(callbacks.client, true);
        this.activityHolder = callbacks;
        this.activity = activity;
    }

    @Override
    final void execute() {
        Checks.requireNonNull(AnalyticsClient.getService(this.activityHolder.client)).onActivityPaused(ObjectWrapper.wrap(this.activity), this.elapsedTimestamp);
    }
}
