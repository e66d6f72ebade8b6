/*
 * Wraps a Bundle as an option value that is compared and hashed by bundle contents rather than by
 * identity.
 */
package app;

import android.os.Bundle;

public final class BundleHolder implements Options {
  public static final BundleHolder EMPTY = new BundleHolder(new Bundle());
  private final Bundle bundle;

  private BundleHolder(Bundle bundle) {
    this.bundle = bundle;
  }

  /**
   * Returns a new Bundle built from the wrapped one, so adding or removing keys on the result does
   * not reach this holder.
   */
  public final Bundle copyBundle() {
    return new Bundle(this.bundle);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof BundleHolder)) {
      return false;
    }
    return BundleUtils.bundlesEqual(this.bundle, ((BundleHolder) obj).bundle);
  }

  @Override
  public final int hashCode() {
    return BundleUtils.bundleHashCode(this.bundle);
  }
}
