/*
 * Runs a wrapped task and catches any Throwable it throws, so a failure never leaves run.
 */
package io.sentry.android.core;

import common.LogLevel;

public final class AudioAttributesImplApi21Parcelizer implements Runnable {
    private  a_2 a;
    private  Runnable write;
    private  String IconCompatParcelizer;

    public AudioAttributesImplApi21Parcelizer(a_2 owner, Runnable runnable, String str) {
        this.a = owner;
        this.write = runnable;
        this.IconCompatParcelizer = str;
    }

    @Override
    public final void run() {
        a_2 owner = this.a;
        Runnable runnable = this.write;
        String str = this.IconCompatParcelizer;
        try {
            runnable.run();
        } catch (Throwable th) {
            // With a label, the failure is logged as a warning naming that label through the
            // owner's logger; with a null label it is dropped silently.
            if (str != null) {
                owner.read.getLogger().RemoteActionCompatParcelizer(LogLevel.WARNING, "Failed to execute ".concat(String.valueOf(str)));
            }
        }
    }
}
