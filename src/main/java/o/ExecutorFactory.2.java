/*
 * Builds fixed-size thread pools with an unbounded queue, and the single-thread variant goes
 * through createExecutor with a count of one. Each pool is wrapped so callers cannot cast it back
 * and reconfigure it.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class ExecutorFactory implements ExecutorServiceFactory {
  ExecutorFactory(ExecutorFactoryToken tzUninitializer) {
    this();
  }

  @Override
  public ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, int type) {
    // The type argument is not passed on; a constant 1 is given instead.
    return createExecutor(1, threadFactory, 1);
  }

  /** Creates a pool of {@code threadCount} threads whose idle threads time out after 60 seconds. */
  public ExecutorService createExecutor(int threadCount, ThreadFactory threadFactory, int type) {
    ThreadPoolExecutor executor =
        new ThreadPoolExecutor(
            threadCount,
            threadCount,
            60L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            threadFactory);
    // With core and maximum sizes equal, this lets an idle pool drain to zero threads.
    executor.allowCoreThreadTimeOut(true);
    return Executors.unconfigurableExecutorService(executor);
  }

  private ExecutorFactory() {}
}
