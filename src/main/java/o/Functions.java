/*
 * Keeps single shared instances of identity, always-true, null-returning and do-nothing Kotlin
 * functions, cast to Object-typed function interfaces. Only the always-true function and the
 * three-argument do-nothing consumer are exposed through accessors.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Functions {

  private static final Function1<Object, Object> identity = (Function1<Object, Object>) Identity.INSTANCE;

  private static final Function1<Object, Boolean> alwaysTrue = (Function1<Object, Boolean>) AlwaysTrue.INSTANCE ;

  private static final Function1<Object, Object> nullFunction = (Function1<Object, Object>) NullFunction.INSTANCE ;
  
  private static final Function1<Object, Unit> noOpConsumer1 = (Function1<Object, Unit>) NoOpFunction1.INSTANCE ;

  private static final Function2<Object, Object, Unit> noOpConsumer2 = (Function2<Object, Object, Unit>) NoOpConsumer2.INSTANCE;

  private static final Function3<Object, Object, Object, Unit> noOpConsumer3 = (Function3<Object, Object, Object,Unit>) NoOpConsumer3.INSTANCE;

  public static final <T> Function1<T, Boolean> alwaysTrue() {
    // The raw cast lets one instance serve every T, which holds because invoke never looks at its
    // argument.
    return (Function1) alwaysTrue;
  }

  public static final Function3<Object, Object, Object, Unit> noOpConsumer3() {
    return noOpConsumer3;
  }
}
