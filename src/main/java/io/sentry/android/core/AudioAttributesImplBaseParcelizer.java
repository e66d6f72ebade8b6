/*
 * Defers the no-argument RemoteActionCompatParcelizer call on the owner's
 * RemoteActionCompatParcelizer.write object until run.
 */
package io.sentry.android.core;

public final class AudioAttributesImplBaseParcelizer implements Runnable {
    private  a_2 read;

    public AudioAttributesImplBaseParcelizer(a_2 owner) {
        this.read = owner;
    }

    @Override
    public final void run() {
        this.read.RemoteActionCompatParcelizer.write.RemoteActionCompatParcelizer();
    }
}
