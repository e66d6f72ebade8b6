/*
 * A single shared one-argument function that returns its argument unchanged, null included.
 */
package o;

import kotlin.jvm.functions.Function1;

final class Identity extends LambdaBase<Object> implements Function1<Object, Object>  {

  public static final Identity INSTANCE = new Identity();

  Identity() {
    super(1);
  }
  
  @Override
  public final Object invoke(Object value) {
    return value;
  }

}
