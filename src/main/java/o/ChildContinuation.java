/*
 * Immutable record of a reflective call: the declaring class, target instance, Method and
 * arguments. toString renders it as "a.B.run() [1, x]" for method run of class a.B with arguments
 * 1 and x.
 */
package o;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class ChildContinuation {

  private final Class<?> declaringClass;

  private final Object instance;

  private final Method method;

  private final List<?> parameters;

  ChildContinuation(Class<?> declaringClass, Object instance, Method method, List<?> parameters) {
    this.declaringClass = declaringClass;
    this.instance = instance;
    this.method = method;
    // The stored list is an unmodifiable view, so callers cannot change it through this object.
    // Changes made to the original list still show through.
    this.parameters = Collections.unmodifiableList(parameters);
  }

  public Class<?> getDeclaringClass() {
    return declaringClass;
  }

  public Method getMethod() {
    return method;
  }

  @Override
  public String toString() {
    Class<?> declaringClass = this.declaringClass;
    Method method = this.method;
    List<?> parameters = this.parameters;
    return String.format("%s.%s() %s", declaringClass.getName(), method.getName(), parameters);
  }

}
