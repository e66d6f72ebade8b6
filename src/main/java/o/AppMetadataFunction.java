/*
 * Exposes a Callable to scripts as the native function internal.appMetadata, returning the
 * Callable's result converted with ValueFactory.fromObject.
 */
package o;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Exposes app metadata as an API.
 */
public final class AppMetadataFunction extends NativeFunction {
  private final Callable callable;

  public AppMetadataFunction(String namespace, Callable callable) {
    super("internal.appMetadata");
    this.callable = callable;
  }

  @Override
  public final Value call(final Scope scope, final List args) {
    try {
      return ValueFactory.fromObject(callable.call());
    } catch (Exception e) {
      return Value.UNDEFINED;
    }
  }
}
