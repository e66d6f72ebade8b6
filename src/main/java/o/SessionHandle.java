/*
 * Closeable singleton. create ignores both arguments and returns the single shared instance, whose
 * constructor and close do nothing.
 */
package o;

import java.io.Closeable;

public final class SessionHandle implements Closeable {
  private static final SessionHandle instance = new SessionHandle(false, null);

  public static SessionHandle create(boolean enabled, Options options) {
    return instance;
  }

  private SessionHandle(boolean enabled, Settings settings) {
  }

  @Override
  public void close() {
  }
}
