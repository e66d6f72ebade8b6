/*
 * A single shared one-argument function that ignores its argument and returns Kotlin's Unit,
 * serving as a do-nothing consumer.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class NoOpFunction1 extends LambdaBase implements Function1 {

  public static final NoOpFunction1 INSTANCE = new NoOpFunction1();

  @Override
  public Object invoke(Object value) {
    this.consume(value);
    return Unit.INSTANCE;
  }

  NoOpFunction1() {
    super(1);
  }

  public final void consume(Object value) {
  }

}
