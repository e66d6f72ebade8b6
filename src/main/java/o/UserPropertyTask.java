/*
 * When run, sets a user property on the analytics service loaded from this task's Analytics
 * instance. It passes the name, the string value, the wrapped object value, the immediate flag and
 * the inherited eventTime.
 */
package o;

import com.google.android.gms.dynamic.ObjectWrapper;

final class UserPropertyTask extends AbstractTask
{
    final Analytics analytics;
    final boolean immediate;
    final String name;
    final Object objectValue;
    final String value;
    
    @Override
    final void run() {
        // Unlike the activity tasks in this package, this call is stamped with super.eventTime,
        // not super.timestamp.
        AnalyticsLoader.load(Analytics.getService(this.analytics)).setUserProperty(this.name, this.value, ObjectWrapper.wrap(this.objectValue), this.immediate, super.eventTime);
    }
    
    UserPropertyTask(final Analytics analytics, final String name, final String value, final Object objectValue, final boolean immediate) {
        super(analytics, true);
        this.analytics = analytics;
        this.name = name;
        this.value = value;
        this.objectValue = objectValue;
        this.immediate = immediate;
    }
}
