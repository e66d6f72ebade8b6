package o;

import android.os.SystemClock;

public final class getHash {

  /**
   * This equals 1e-6. For example, 2,500,000 ns converts to 2.5 ms.
   */
  private static final double NANOS_TO_MILLIS = 1.0 / Math.pow(10.0, 6.0);

  public static long nanoTime() {
    // Counts from boot, including deep sleep. Only differences between two readings are
    // meaningful.
    return SystemClock.elapsedRealtimeNanos();
  }

  /**
   * Returns the milliseconds elapsed since the given timestamp.
   *
   * @param nanos A start timestamp in nanoseconds, as returned by {@link #nanoTime()}.
   * @return The elapsed time in milliseconds.
   */
  public static double elapsedMillis(long nanos) {
    return (nanoTime() - nanos) * NANOS_TO_MILLIS;
  }
}
