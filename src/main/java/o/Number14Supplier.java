/*
 * Singleton ValueSupplier that references InstanceHolder.INSTANCE first, then returns
 * NumberSource.getNumber14() cast to int and boxed.
 */
package o;

public final class Number14Supplier implements ValueSupplier {
   public static final Number14Supplier INSTANCE = new Number14Supplier();

   @Override
   public final Object get() {
      // Touches the holder before reading the value.
      HeldInstance holder = InstanceHolder.INSTANCE;
      return (int) NumberSource.getNumber14();
   }

   private Number14Supplier() {
   }
}
