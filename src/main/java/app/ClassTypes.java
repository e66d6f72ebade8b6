/*
 * Shares one TypeName for java.lang.Class, built once and returned on every call.
 */
package app;

public final class ClassTypes {
  private static final TypeName CLASS_TYPE = new TypeName("java.lang.Class");

  public static final TypeName classType() {
    return CLASS_TYPE;
  }
}
