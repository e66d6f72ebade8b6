/*
 * Keeps the TaskExecutor given at construction as an ExecutorTask.
 */
package app;

public final class ExecutorBoundTask implements ExecutorTask {
    final TaskExecutor executor;

    public ExecutorBoundTask(TaskExecutor taskExecutor) {
        executor = taskExecutor;
    }
}
