/*
 * Runs tasks serially on the wrapped Executor, handing over one at a time. Each QueuedTask
 * schedules the next in its finally block, so a task that throws still lets the queue advance. The
 * queue and the active runnable are changed only while holding lock.
 */
package o;

import java.util.concurrent.Executor;

public class ProcessLifecycleInitializer implements ShutdownAwareExecutor {
    private Runnable active;
    private final Executor executor;
    private final java.util.ArrayDeque<QueuedTask> queue;
    final Object lock;

    static class QueuedTask implements Runnable {
        final ProcessLifecycleInitializer owner;
        final Runnable task;

        QueuedTask(ProcessLifecycleInitializer owner2, Runnable task2) {
            this.owner = owner2;
            this.task = task2;
        }

        @Override
        public void run() {
            try {
                this.task.run();
            } finally {
                synchronized (this.owner.lock) {
                    this.owner.scheduleNext();
                }
            }
        }
    }

    public ProcessLifecycleInitializer(Executor executor2) {
        this.executor = executor2;
        this.queue = new java.util.ArrayDeque<>();
        this.lock = new Object();
    }

    @Override
    public void execute(Runnable task) {
        synchronized (this.lock) {
            this.queue.add(new QueuedTask(this, task));
            // Starts the chain only when nothing is running; otherwise the running task's finally
            // block picks this task up.
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    /**
     * Callers must hold lock. When the queue is empty, active becomes null, so the next execute
     * call restarts scheduling.
     */
    void scheduleNext() {
        Runnable poll = this.queue.poll();
        this.active = poll;
        if (poll != null) {
            this.executor.execute(this.active);
        }
    }

    @Override
    public boolean isShutdown() {
        boolean z;
        synchronized (this.lock) {
            z = !this.queue.isEmpty();
        }
        return z;
    }
}
