/*
 * Gives static access to a Flags object held behind a wrapped ValueSupplier, with all static calls
 * going through the one INSTANCE created at class load.
 */
package app;

public final class FlagHolder implements ValueSupplier {
  private static final FlagHolder INSTANCE;

  static {
    {
      INSTANCE = new FlagHolder();
    }
  }

  private final ValueSupplier delegate;

  public FlagHolder() {
    ValueSupplier supplier = ValueSuppliers.ofInstance(new FlagsImpl());
    this.delegate = ValueSuppliers.wrapType(supplier);
  }

  public static boolean init() {
    // The getAdId result is discarded, and true is returned whatever it is.
    INSTANCE.getDelegate().getAdId();
    return true;
  }

  public static boolean isEnabled() {
    return INSTANCE.getDelegate().isEnabled();
  }

  public final Flags getDelegate() {
    return (Flags) this.delegate.get();
  }

  @Override
  public final Object get() {
    return getDelegate();
  }
}
