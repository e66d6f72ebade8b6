/*
 * Provides two shared executors: one hands each task to getPriority.a, and the other runs the task
 * at once on the calling thread.
 */
package o;

import java.util.concurrent.Executor;

public final class getHasReminder {

  public static Executor getMainThreadExecutor() {
    return mainThreadExecutor;
  }

  private static final Executor mainThreadExecutor =
      new Executor() {
        @Override
        public void execute(Runnable command) {
          getPriority.a(command);
        }
      };

  public static Executor getDirectExecutor() {
    return directExecutor;
  }

  private static final Executor directExecutor =
      new Executor() {
        @Override
        public void execute(Runnable command) {
          // The task runs synchronously inside execute, so the caller waits for it and any
          // exception it throws reaches the caller.
          command.run();
        }
      };
}
