/*
 * A single shared two-argument function that ignores both arguments and returns Kotlin's Unit, for
 * callers that need a do-nothing callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class NoOpConsumer2 extends LambdaBase implements Function2 {

  public static final NoOpConsumer2 INSTANCE = new NoOpConsumer2();

  @Override
  public Object invoke(Object first, Object second) {
    this.consume(first, second);
    return Unit.INSTANCE;
  }

  NoOpConsumer2() {
    super(2);
  }

  public final void consume(Object first, Object second) {
  }

}
