/*
 * Singleton ValueSupplier that references InstanceHolder.INSTANCE first, then returns
 * NumberSource's alternate number cast to int and boxed as an Integer.
 */
package o;

public final class AlternateNumberSupplier implements ValueSupplier {
   public static final AlternateNumberSupplier INSTANCE = new AlternateNumberSupplier();

   @Override
   public final Object get() {
      // Touches the holder before reading the value.
      HeldInstance holder = InstanceHolder.INSTANCE;
      return (int) NumberSource.getAlternateNumber();
   }

   private AlternateNumberSupplier() {
   }
}
