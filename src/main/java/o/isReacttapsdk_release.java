/*
 * Property reference with an optional bound receiver, whose get() reads the value by calling the
 * property's getter.
 */
package o;

import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class isReacttapsdk_release extends devVersiontapsdk_release {
   public isReacttapsdk_release(KDeclarationContainer owner, String name, String signature) {
      // The owner must be castable to getResponse. Flag 1 is passed when the owner is not a
      // KClass, and 0 when it is.
      super(NO_RECEIVER, ((getResponse)owner).getClassType(), name, signature, !(owner instanceof KClass) ? 1 : 0);
   }

   public isReacttapsdk_release(Class owner, String name, String signature, int flags) {
      super(NO_RECEIVER, owner, name, signature, flags);
   }

   public isReacttapsdk_release(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   public Object get() {
      // The getter is called with no arguments.
      return this.getGetter().call();
   }
}
