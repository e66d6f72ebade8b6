/*
 * Defers passing the stored Activity to read on the owner's RemoteActionCompatParcelizer.write
 * object until the task runs.
 */
package io.sentry.android.core;

import android.app.Activity;

public final class AudioAttributesImplApi26Parcelizer implements Runnable {
    private  a_2 read;
    private  Activity a;

    public AudioAttributesImplApi26Parcelizer(a_2 owner, Activity activity) {
        this.read = owner;
        this.a = activity;
    }

    @Override
    public final void run() {
        this.read.RemoteActionCompatParcelizer.write.read(this.a);
    }
}
