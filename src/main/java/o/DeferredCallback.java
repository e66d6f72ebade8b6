/*
 * Runnable that holds the outcome of a call and passes it to a CallbackTarget when run, so
 * delivery can be posted to another thread or executor.
 */
package o;

import java.util.Map;

final class DeferredCallback implements Runnable {
    private final CallbackTarget target;
    private final int responseCode;
    private final Map listeners;
    private final String name;
    private final byte[] body;
    private final Throwable throwable;

    DeferredCallback(String name, CallbackTarget callbackTarget, int responseCode, Throwable throwable, byte[] body, Map map, CallbackToken token) {
        // A null target fails here, when the callback is built, not later when it runs.
        ContextChecks.checkNotNull(callbackTarget);
        this.target = callbackTarget;
        this.responseCode = responseCode;
        this.throwable = throwable;
        this.body = body;
        this.name = name;
        this.listeners = map;
    }

    @Override
    public final void run() {
        this.target.onResult(this.name, this.responseCode, this.throwable, this.body, this.listeners);
    }
}
