/*
 * Forwards a ready TaskResult to a ResultListener by posting a NotifyListenerRunnable on the
 * supplied executor. The lock and listener are exposed through static accessors so that the
 * runnable can reach them.
 */
package o;

import java.util.concurrent.Executor;

final class AvailabilityException implements Status {
  private final Object lock = new Object();
  private final Executor executor;
  private ResultListener listener;

  @Override
  public final void onStateChanged(TaskResult result) {
    // Results that are not ready are dropped. The listener check takes the lock, but the post
    // itself happens outside it.
    if(result.isReady()) {
      synchronized(this.lock) {
        if(listener == null) {
          return;
        }
      }

      executor.execute(new NotifyListenerRunnable(this, result));
    }
  }

  static Object getLock(AvailabilityException availability) {
    return availability.lock;
  }

  static ResultListener getListener(AvailabilityException availability) {
    return availability.listener;
  }

  public AvailabilityException(Executor executor, ResultListener listener) {
    super();
    this.executor = executor;
    this.listener = listener;
  }
}
