/*
 * Supplies a Boolean that may be absent through getValue. The nested Absent singleton stands for a
 * missing value by returning null.
 */
package core;

public interface BooleanSource {
   Boolean getValue();

   public static final class Absent implements BooleanSource {
      public static final BooleanSource.Absent INSTANCE;

      private Absent() {
      }

      @Override
      public Boolean getValue() {
         return null;
      }

      static {
         BooleanSource.Absent instance = new BooleanSource.Absent();
         INSTANCE = instance;
      }
   }
}
