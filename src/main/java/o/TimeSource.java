/*
 * Single-method abstraction over reading a time value as a long.
 */
package o;

public interface TimeSource {
  long getTimeMillis();
}
