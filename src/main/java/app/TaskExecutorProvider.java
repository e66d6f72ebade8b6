/*
 * Supplies a task executor and derives both a coroutine dispatcher and a run-on-task-thread helper
 * from it. getExecutor is a separate executor.
 */
package app;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public interface TaskExecutorProvider {
    TaskThreadExecutor getTaskExecutor();

    default CoroutineDispatcher getTaskDispatcher() {
        return ExecutorsKt.from(getTaskExecutor());
    }

    default void executeOnTaskThread(Runnable runnable) {
        getTaskExecutor().execute(runnable);
    }

    Executor getExecutor();
}
