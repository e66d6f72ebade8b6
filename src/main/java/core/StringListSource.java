/*
 * Supplies StringListData that may be absent through getValue. The nested Absent singleton, built
 * in a static initializer, returns null to stand for no value.
 */
package core;

public interface StringListSource {
   StringListData getValue();

   public static final class Absent implements StringListSource {
      public static final StringListSource.Absent INSTANCE;

      private Absent() {
      }

      @Override
      public StringListData getValue() {
         return null;
      }

      static {
         StringListSource.Absent instance = new StringListSource.Absent();
         INSTANCE = instance;
      }
   }
}
