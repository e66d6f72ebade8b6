/*
 * Defers passing the stored Activity to write on the owner's RemoteActionCompatParcelizer.write
 * object until the task runs.
 */
package io.sentry.android.core;

import android.app.Activity;

public final class IconCompatParcelizer implements Runnable {
    private  a_2 write;
    private  Activity read;

    public IconCompatParcelizer(a_2 owner, Activity activity) {
        this.write = owner;
        this.read = activity;
    }

    @Override
    public final void run() {
        this.write.RemoteActionCompatParcelizer.write.write(this.read);
    }
}
