package o;

import java.lang.reflect.Type;

public final class PrimitiveTypes {
  /** Returns true if {@code type} is a primitive class, such as {@code int}. */
  public static boolean isPrimitiveType(Type type) {
    // Only a Class can be primitive, so parameterized types, wildcards and null give false.
    return type instanceof Class<?> && ((Class<?>) type).isPrimitive();
  }
  /**
   * Returns the corresponding wrapper type of {@code type} if it is a primitive type; otherwise
   * returns {@code type} itself. Idempotent.
   *
   * <pre>
   *     getBoxedType(Integer.TYPE)  = Integer.class
   *     getBoxedType(Integer.class) = Integer.class
   * </pre>
   */
  public static <T> Class<T> getBoxedType(Class<T> type) {
    // Identity comparison works because each primitive has exactly one Class object. All nine
    // primitives are covered, including void.
    if (type == int.class) {
      return (Class<T>) Integer.class;
    } else if (type == float.class) {
      return (Class<T>) Float.class;
    } else if (type == byte.class) {
      return (Class<T>) Byte.class;
    } else if (type == double.class) {
      return (Class<T>) Double.class;
    } else if (type == long.class) {
      return (Class<T>) Long.class;
    } else if (type == char.class) {
      return (Class<T>) Character.class;
    } else if (type == boolean.class) {
      return (Class<T>) Boolean.class;
    } else if (type == short.class) {
      return (Class<T>) Short.class;
    } else if (type == void.class) {
      return (Class<T>) Void.class;
    }
    // Wrappers and all other classes are returned unchanged, which keeps the method idempotent.
    return type;
  }

}
