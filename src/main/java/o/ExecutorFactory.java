/*
 * Contract for building an ExecutorService from a ThreadFactory and a thread count.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public abstract interface ExecutorFactory
{
  public abstract ExecutorService newExecutorService(ThreadFactory threadFactory, int threadCount);
}
