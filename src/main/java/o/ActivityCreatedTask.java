/*
 * Runs an activity-created callback on the analytics service that is loaded from the client
 * holder's Analytics instance. It passes the wrapped activity, a filtered copy of the saved-state
 * bundle and the task's inherited timestamp. The filtered copy keeps only the screen_service
 * entry, and only when that entry is itself a Bundle.
 */
package o;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityCreatedTask extends AbstractTask
{
    final Activity activity;
    final Bundle bundle;
    final ClientHolder clientHolder;
    
    @Override
    final void run() {
        Object o;
        // A null input stays null, while a non-null input always yields a new Bundle, which is
        // empty when the key is missing.
        if (this.bundle != null) {
            o = new Bundle();
            if (this.bundle.containsKey("com.google.app_measurement.screen_service")) {
                final Object o2 = this.bundle.get("com.google.app_measurement.screen_service");
                // An entry under the key that is not a Bundle is dropped, not copied.
                if (o2 instanceof Bundle) {
                    ((Bundle)o).putBundle("com.google.app_measurement.screen_service", (Bundle)o2);
                }
            }
        }
        else {
            o = null;
        }
        AnalyticsLoader.load(Analytics.getService(this.clientHolder.analytics)).onActivityCreated(ObjectWrapper.wrap(this.activity), (Bundle)o, super.timestamp);
    }
    
    ActivityCreatedTask(final ClientHolder clientHolder, final Bundle bundle, final Activity activity) {
        super(clientHolder.analytics, true);
        this.clientHolder = clientHolder;
        this.bundle = bundle;
        this.activity = activity;
    }
}
