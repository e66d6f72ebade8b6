/*
 * Wraps a ComponentHost given at construction and forwards start and stop to that host's
 * callbacks.
 */
package app;

import android.content.Context;

import org.checkerframework.dataflow.qual.Pure;

public class ProviderBase implements ComponentAccess {
    public final ComponentHost delegate;

    ProviderBase(ComponentHost host) {
        // The host is checked before it is stored.
        NullGuard.check(host);
        this.delegate = host;
    }

    @Override
    @Pure
    public final Callbacks getCallbacks() {
        // Throwing null raises a NullPointerException, and the other accessors here do the same.
        throw null;
    }

    @Override
    @Pure
    public final ComponentFactory getFactory() {
        throw null;
    }

    @Override
    @Pure
    public final Serializer getSerializer() {
        throw null;
    }

    @Override
    @Pure
    public final Deserializer getDeserializer() {
        throw null;
    }


    /**
     * Goes through delegate, not this class's own getCallbacks, which throws.
     */
    public void start() {
        delegate.getCallbacks().start();
    }

    public void stop() {
        delegate.getCallbacks().stop();
    }

    @Override
    @Pure
    public final Context getContext() {
        throw null;
    }
}
