/*
 * Client task that, when executed, sends the activity, screen name and screen class to the
 * analytics service's setCurrentScreen. The activity is wrapped in an ObjectWrapper and the task's
 * timestamp is attached.
 */
package o;

import android.app.Activity;

import com.google.android.gms.dynamic.ObjectWrapper;

final class SetCurrentScreenTask extends ClientTask {
    final AnalyticsClient client;
    final Activity activity;
    final String screenName;
    final String screenClass;

    SetCurrentScreenTask(AnalyticsClient client, Activity activity, String screenName, String screenClass) {
        super(client, true);
        this.client = client;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    final void execute() {
        Checks.requireNonNull(AnalyticsClient.getService(this.client)).setCurrentScreen(ObjectWrapper.wrap(this.activity), this.screenName, this.screenClass, this.timestamp);
    }
}
