/*
 * Declares a handle that can be cancelled and disposed, plus a shared factory, DEFAULT, that wraps
 * a runnable and an interrupt callback in a handle.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface Cancellable {
    public static final Defaults DEFAULT = Defaults.INSTANCE;

    public static final class Defaults {
        static final Defaults INSTANCE = new Defaults();

        private Defaults() {
        }

        public final CancelHandle create(Runnable runnable, Function1<? super InterruptedException, Unit> function1) {
            // If either argument is null, a plain CancelHandle is returned instead.
            return (runnable == null || function1 == null) ? new CancelHandle(null, 1, null) : (CancelHandle) new RunnableCancelHandle(runnable, function1);
        }
    }

    void cancel();

    void dispose();
}
