/*
 * Calls a method's own implementation, as found in proxiedInterface, on a given instance by
 * building a Lookup through the private Lookup(Class, int) constructor. Overriding implementations
 * are bypassed.
 */
package o;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

final class ChildHandleNode {
  /**
   * The cache is unsynchronized, so first calls racing each other may each look up and store the
   * constructor.
   */
  private static Constructor<MethodHandles.Lookup> cachedConstructor;

  static Object invokeSpecialMethod(Method method, Class<?> proxiedInterface, Object instance, Object[] args) throws Throwable {
    var constructor = cachedConstructor;
    if (constructor == null) {
      Class<?>[] paramTypes = {Class.class, int.class};
      constructor = MethodHandles.Lookup.class.getDeclaredConstructor(paramTypes);
      constructor.setAccessible(true);
      cachedConstructor = constructor;
    }

    final int TRUSTED = -1;
    var lookup =
        constructor.newInstance(proxiedInterface, TRUSTED).unreflectSpecial(method, proxiedInterface);
    // bindTo makes instance the receiver. Any exception thrown by the target propagates to the
    // caller.
    return lookup.bindTo(instance).invokeWithArguments(args);
  }


}
