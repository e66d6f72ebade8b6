/*
 * Defers a static ActivityLifecycleIntegration.read call on two lifecycle records until the task
 * runs, passing the first constructor record before the second.
 */
package io.sentry.android.core;

import common.LifecycleRecord;

public final class MediaBrowserCompatSearchResultReceiver implements Runnable {
    private  LifecycleRecord IconCompatParcelizer;
    private  LifecycleRecord a;
    private  ActivityLifecycleIntegration write;

    public MediaBrowserCompatSearchResultReceiver(ActivityLifecycleIntegration activityLifecycleIntegration, LifecycleRecord record, LifecycleRecord otherRecord) {
        this.write = activityLifecycleIntegration;
        this.a = record;
        this.IconCompatParcelizer = otherRecord;
    }

    @Override
    public final void run() {
        ActivityLifecycleIntegration.read(this.a, this.IconCompatParcelizer);
    }
}
