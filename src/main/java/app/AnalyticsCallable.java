/*
 * Wraps a FirebaseAnalytics instance as a Callable that, when run, passes it to
 * FirebaseAnalytics.zza and returns the result of write().
 */
package app;

import java.util.concurrent.Callable;

public final class AnalyticsCallable implements Callable {
    final com.google.firebase.analytics.FirebaseAnalytics analytics;

    @Override
    public final Object call() {
        return com.google.firebase.analytics.FirebaseAnalytics.zza(analytics).write();
    }

    public AnalyticsCallable(com.google.firebase.analytics.FirebaseAnalytics firebaseAnalytics) {
        analytics = firebaseAnalytics;
    }
}
