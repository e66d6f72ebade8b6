/*
 * Singleton ValueSupplier that references InstanceHolder.INSTANCE first, then returns
 * NumberSource's default number cast to int and boxed.
 */
package o;

public final class DefaultNumberSupplier implements ValueSupplier {
   public static final DefaultNumberSupplier INSTANCE = new DefaultNumberSupplier();

   @Override
   public final Object get() {
      // Touches the holder before reading the value.
      HeldInstance holder = InstanceHolder.INSTANCE;
      return (int) NumberSource.getDefaultNumber();
   }

   private DefaultNumberSupplier() {
   }
}
