/*
 * A single shared one-argument function that ignores its argument and returns true for every
 * input, null included.
 */
package o;

import kotlin.jvm.functions.Function1;

final class AlwaysTrue extends LambdaBase<Boolean> implements Function1<Object, Boolean> {

  public static final AlwaysTrue INSTANCE = new AlwaysTrue();

  @Override
  public final Boolean invoke(Object value) {
    return Boolean.valueOf(true);
  }

  AlwaysTrue() {
    super(1);
  }

}
