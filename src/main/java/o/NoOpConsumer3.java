/*
 * A single shared three-argument function that ignores all its arguments and returns Kotlin's
 * Unit, so it can serve as a do-nothing callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class NoOpConsumer3 extends LambdaBase implements Function3 {

  public static final NoOpConsumer3 INSTANCE = new NoOpConsumer3();

  @Override
  public Object invoke(Object first, Object second, Object third) {
    this.consume(first, second, third);
    return Unit.INSTANCE;
  }

  NoOpConsumer3() {
    super(3);
  }

  public final void consume(Object first, Object second, Object third) {
  }

}
