/*
 * A no-argument task that, when invoked, sets the owner's callback priority for the stored name to
 * one less than the stored index, returning Unit, or returns null without a call when no callback
 * is set.
 */
package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import ignite.aidl.IgniteServiceAPI;

public final class CallbackTask extends Lambda<Object> implements Function0<Object> {
    public final CommandLogger owner;
    public final int index;
    public final String name;

    @Override
    public final Object invoke() {
        Unit result;
        IgniteServiceAPI callback = owner.callback;
        if (callback != null) {
            // Index 3 gives priority 2, while index 0 makes decrement throw NullPointerException
            // before setPriority runs.
            int decremented = IndexMath.decrement(this.index);
            callback.setPriority(this.name, decremented);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        return result;
    }

    public CallbackTask(CommandLogger owner, int index, String name) {
        super(0);
        this.owner = owner;
        this.index = index;
        this.name = name;
    }
}
