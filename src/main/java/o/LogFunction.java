/*
 * Script function "log" that sends messages to the dispatcher's engine through schedule. With one
 * argument, that string is logged at level 3. With more, the first argument is a level number
 * remapped to the engine's scale, the second is the message, and up to three more become extras.
 * The appendNewline and flush flags given at construction go with every call.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class LogFunction extends NativeFunction
{
  final Dispatcher dispatcher;
  final boolean appendNewline;
  final boolean flush;
  
  public LogFunction(Dispatcher dispatcher, boolean appendNewline, boolean flush)
  {
    super("log");
    this.dispatcher = dispatcher;
    this.appendNewline = appendNewline;
    this.flush = flush;
  }
  
  @Override
  public final Value call(Scope scope, List args)
  {
    Checks.checkArgsVariadic("log", 1, args);
    if (args.size() == 1)
    {
      Dispatcher.engine(dispatcher).schedule(3, scope.resolve((Value)args.get(0)).getString(), Collections.emptyList(), appendNewline, flush);
      return Value.UNDEFINED;
    }
    int level = Checks.toInt(scope.resolve((Value)args.get(0)).getNumber().doubleValue());
    // Maps the given level to the dispatcher's level; unknown levels become 3.
    switch (level)
    {
    case 4: 
    default: 
      switch (level)
      {
      default: 
        switch (level)
        {
        default: 
          level = 3;
        }
        break;
      case 6: 
        level = 2;
        break;
      case 5: 
        level = 5;
        break;
      case 3: 
        level = 1;
        break;
      }
      break;
    case 2: 
      level = 4;
    }
    String message = scope.resolve((Value)args.get(1)).getString();
    // With exactly two arguments, an empty extras list is passed instead of building one.
    if (args.size() == 2)
    {
      Dispatcher.engine(dispatcher).schedule(level, message, Collections.emptyList(), appendNewline, flush);
      return Value.UNDEFINED;
    }
    List<String> extras = new ArrayList<>();
    int i = 2;
    // The loop stops at index 4, so arguments beyond the fifth are dropped. For example, seven
    // arguments yield extras from indices 2, 3 and 4 only.
    while (i < Math.min(args.size(), 5))
    {
      String extra = scope.resolve((Value)args.get(i)).getString();
      extras.add(extra);
      i += 1;
    }
    Dispatcher.engine(dispatcher).schedule(level, message, extras, appendNewline, flush);
    return Value.UNDEFINED;
  }
}
