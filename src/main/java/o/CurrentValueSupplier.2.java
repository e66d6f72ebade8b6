/*
 * Singleton ValueSupplier that references InstanceHolder.INSTANCE first, then returns whatever
 * ValueSource.current() yields.
 */
package o;

public final class CurrentValueSupplier implements ValueSupplier {
   public static final CurrentValueSupplier INSTANCE = new CurrentValueSupplier();

   @Override
   public final Object get() {
      // Touches the holder before reading the value.
      HeldInstance holder = InstanceHolder.INSTANCE;
      return ValueSource.current();
   }

   private CurrentValueSupplier() {
   }
}
