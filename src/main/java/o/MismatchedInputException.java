/*
 * Serializable value holder: fromObject wraps a value in ObjectValue, and getDefault returns the
 * shared NullValue instance.
 */
package o;

import java.io.Serializable;

public abstract class MismatchedInputException implements Serializable {
   public static MismatchedInputException fromObject(Object value) {
      return new ObjectValue(value);
   }

   public static MismatchedInputException getDefault() {
      return NullValue.INSTANCE;
   }

   /**
    * Package-private, so only classes in package o can subclass it.
    */
   MismatchedInputException() {}

   public abstract Object getValue();

   public abstract boolean isValid();
}
