/*
 * Exposes static numeric checks that each fetch a FeatureFlags value from a shared instance and
 * forward the call to it. The value comes from a provider built over a FeatureFlagsSource and
 * wrapped by ValueProviders.
 */
package o;

public final class NanCheck implements ValueProvider {
   private static final NanCheck instance = new NanCheck();
   private final ValueProvider delegate;

   public NanCheck() {
      this.delegate = ValueProviders.wrapType(ValueProviders.of(new FeatureFlagsSource()));
   }

   public static boolean isNaN() {
      return instance.getTextNode().isNaN();
   }

   public static boolean isInfinite() {
      return instance.getTextNode().isInfinite();
   }

   public static boolean isZero() {
      return instance.getTextNode().isZero();
   }

   public static boolean isNegative() {
      return instance.getTextNode().isNegative();
   }

   /**
    * Returns true whenever validate on the fetched value completes without throwing; whatever
    * validate itself reports is discarded.
    */
   public static boolean validate() {
      instance.getTextNode().validate();
      return true;
   }

   public final FeatureFlags getTextNode() {
      // Casts whatever the wrapped provider yields, so a value of another type fails here with
      // ClassCastException.
      return (FeatureFlags)this.delegate.getValue();
   }

   @Override
   public final Object getValue() {
      return this.getTextNode();
   }
}
