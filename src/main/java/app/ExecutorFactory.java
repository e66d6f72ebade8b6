/*
 * Shares one factory through the holder-class idiom and hands out the executor from
 * ExecutorModule.
 */
package app;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements InstanceProvider {

    /**
     * Builds INSTANCE on the first call to create.
     */
    static final class Holder {
        private static final ExecutorFactory INSTANCE = new ExecutorFactory();
    }

    @Override
    public Object get() {
        return executor();
    }

    public Executor executor() {
        return provideExecutor();
    }

    public static ExecutorFactory create() {
        return Holder.INSTANCE;
    }

    public static Executor provideExecutor() {
        // A null executor is rejected here with the given message instead of being returned.
        return ProvisionChecks.checkNotNull(ExecutorModule.executor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
