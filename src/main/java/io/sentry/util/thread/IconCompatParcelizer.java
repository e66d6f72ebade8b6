/*
 * Provides one shared instance whose a(long) check returns false for every argument passed to it.
 */
package io.sentry.util.thread;

public final class IconCompatParcelizer implements write {

  private static final IconCompatParcelizer RemoteActionCompatParcelizer = new IconCompatParcelizer();

  public static IconCompatParcelizer a() {
    return RemoteActionCompatParcelizer;
  }

  @Override
  public final boolean a(final long l) {
    return false;
  }
}
