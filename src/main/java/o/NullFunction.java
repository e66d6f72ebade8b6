/*
 * A single shared one-argument function that ignores its argument and always returns null, typed
 * as Void.
 */
package o;

import kotlin.jvm.functions.Function1;

final class NullFunction extends LambdaBase implements Function1 {

  public static final NullFunction INSTANCE = new NullFunction();

  @Override
  public final Void invoke(Object value) {
    return null;
  }

  NullFunction() {
    super(1);
  }

}
