/*
 * Represents the script null value: it prints as "null", is false and zero, has no iterator and
 * rejects every function call.
 */
package app;

import java.util.Iterator;
import java.util.List;

public final class NullNode implements ScriptValue {
  @Override
  public final String getStringValue() {
    return "null";
  }

  @Override
  public final Boolean getBooleanValue() {
    return Boolean.FALSE;
  }

  @Override
  public final Iterator getIterator() {
    // Callers get null, not an empty iterator, so they must check before iterating.
    return null;
  }

  @Override
  public final Double getDoubleValue() {
    return Double.valueOf(0.0d);
  }

  @Override
  public final ScriptValue withoutAlias() {
    return NULL_VALUE;
  }

  @Override
  public final ScriptValue callFunction(
      String str, EvalContext context, List list) {
    throw new IllegalStateException(String.format("null has no function %s", str));
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    return obj instanceof NullNode;
  }

  @Override
  public final int hashCode() {
    // All NullNode instances are equal, so a constant hash keeps equals and hashCode consistent.
    return 1;
  }
}
