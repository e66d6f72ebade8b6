/*
 * Contract for a component that reports readiness, keeps a millisecond timeout, resets and accepts
 * posted Runnables.
 */
package o;

public interface ClassesInfoCache {
  boolean isReady();

  void setTimeout(long timeoutMillis);

  long getTimeout();

  void reset();

  void post(Runnable r);
}
