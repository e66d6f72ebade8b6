/*
 * Forwards an activity-started event for the wrapped activity to the analytics service loaded
 * through the client holder's Analytics instance, stamped with the task's inherited timestamp,
 * when the task runs.
 */
package o;

import android.app.Activity;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityStartedTask extends AbstractTask
{
    final Activity activity;
    final ClientHolder clientHolder;
    
    @Override
    final void run() {
        AnalyticsLoader.load(Analytics.getService(this.clientHolder.analytics)).onActivityStarted(ObjectWrapper.wrap(this.activity), super.timestamp);
    }
    
    ActivityStartedTask(final ClientHolder clientHolder, final Activity activity) {
        super(clientHolder.analytics, true);
        this.clientHolder = clientHolder;
        this.activity = activity;
    }
}
