/*
 * Zero-argument function that reads the connection callback currently held in its owner's
 * callbackRef and calls onConnected on it, then returns Unit.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ConnectedAction extends Lambda<Unit> implements Function0<Unit> {
    public final SessionAuthCommand owner;

    public ConnectedAction(SessionAuthCommand sessionAuthCommand) {
        super(0);
        this.owner = sessionAuthCommand;
    }

    @Override
    public final Unit invoke() {
        AuthCommand.ConnectionCallback callback = this.owner.callbackRef.get();
        // A null reference means no callback is registered, so the call is skipped without error.
        if (callback != null) {
            callback.onConnected();
        }
        return Unit.INSTANCE;
    }
}
