/*
 * Hands a Bundle from one thread to another. setBundle stores the bundle, sets the ready flag and
 * notifies, all under the AtomicReference's monitor. awaitBundle waits on that monitor up to a
 * timeout unless ready is already set. getLong and getString wait first and then extract one typed
 * value through castBundleValue.
 */
package o;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleFuture extends BaseResult
{
    private final AtomicReference bundleRef;
    private boolean ready;
    
    public BundleFuture() {
        this.bundleRef = new AtomicReference();
    }
    
    /**
     * Returns null when the bundle or its value is null; a value of the wrong type is logged with
     * the expected and received class names, and the ClassCastException is rethrown.
     */
    public static final Object castBundleValue(final Bundle bundle, final Class producerListener) {
        if (bundle == null) {
            return null;
        }
        final Object value = bundle.get("");
        if (value == null) {
            return null;
        }
        try {
            return producerListener.cast(value);
        }
        catch (ClassCastException ex) {
            Log.w("", String.format("Unexpected object type. Expected, Received: %s, %s", producerListener.getCanonicalName(), value.getClass().getCanonicalName()), (Throwable)ex);
            throw ex;
        }
    }
    
    public final Bundle awaitBundle(final long n) {
        final AtomicReference bundleRef = this.bundleRef;
        synchronized (bundleRef) {
            // Checking ready first means a bundle delivered before the call is returned at once
            // instead of being missed while waiting for a notify that already happened.
            if (!this.ready) {
                try {
                    // Per Object.wait, n = 0 waits until notified with no timeout; after a timeout
                    // the current reference, possibly still null, is returned.
                    this.bundleRef.wait(n);
                }
                catch (InterruptedException ex) {
                    // An interrupt while waiting makes the call return null instead of any stored
                    // bundle.
                    return null;
                }
            }
            return (Bundle)this.bundleRef.get();
        }
    }
    
    public final Long getLong(final long n) {
        return (Long)castBundleValue(this.awaitBundle(n), Long.class);
    }
    
    public final String getString(final long n) {
        return (String)castBundleValue(this.awaitBundle(n), String.class);
    }
    
    @Override
    public final void setBundle(final Bundle bundle) {
        final AtomicReference bundleRef = this.bundleRef;
        synchronized (bundleRef) {
            try {
                this.bundleRef.set(bundle);
                this.ready = true;
            }
            finally {
                // notify sits in finally so a waiting thread is woken even if storing throws.
                this.bundleRef.notify();
            }
        }
    }
}
