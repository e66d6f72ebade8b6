/*
 * Holds an ActivityLifecycleIntegration and one lifecycle record set in the constructor; it
 * declares no methods.
 */
package io.sentry.android.core;

import common.LifecycleRecord;

public final class MediaMetadataCompat {
    private  ActivityLifecycleIntegration write;
    private  LifecycleRecord a;

    public MediaMetadataCompat(ActivityLifecycleIntegration activityLifecycleIntegration, LifecycleRecord record) {
        this.write = activityLifecycleIntegration;
        this.a = record;
    }
}
