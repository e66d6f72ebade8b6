/*
 * Supplies two execution paths: a main-thread executor that posts each command to a handler on the
 * main looper, and a background path that wraps the given executor in a BackgroundExecutor. That
 * wrapper also serves as the task service and backs a coroutine dispatcher.
 */
package app;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;

public class DefaultExecutorProvider implements ExecutorProvider {

    final Handler handler = new Handler(Looper.getMainLooper());
    private final BackgroundExecutor initializer;
    private final CoroutineDispatcher dispatcher;
    private final Executor executor = new Executor() {
        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    @Override
    public TaskService getService() {
        return getInitializer();
    }

    public DefaultExecutorProvider(java.util.concurrent.Executor backgroundExecutor) {
        initializer = new BackgroundExecutor(backgroundExecutor);
        // The dispatcher is built from the wrapper rather than the raw executor, so coroutine work
        // goes through the same BackgroundExecutor that getService returns.
        dispatcher = kotlinx.coroutines.ExecutorsKt.from(initializer);
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    public BackgroundExecutor getInitializer() {
        return initializer;
    }

    @Override
    public CoroutineDispatcher asCoroutineDispatcher() {
        return dispatcher;
    }


}
