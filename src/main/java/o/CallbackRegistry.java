/*
 * Keeps script callbacks in two maps, edit and create, keyed by integer priority, and runs them
 * against a frame. dispatch goes through the edit callbacks in ascending priority and may roll the
 * frame back after each one. It then runs every create callback and ignores their results.
 */
package o;

import java.util.Collections;
import java.util.TreeMap;

public final class CallbackRegistry
{
  final TreeMap<Integer, Function> editCallbacks;
  final TreeMap<Integer, Function> createCallbacks;
  
  public CallbackRegistry()
  {
    editCallbacks = new TreeMap();
    createCallbacks = new TreeMap();
  }
  
  private static final int runCallback(Scope scope, Function callback, Value argument)
  {
    // Each callback gets the wrapper as its only argument. A numeric result is truncated to int,
    // and anything else becomes -1.
    Value result = callback.call(scope, Collections.singletonList(argument));
    if ((result instanceof NumberValue)) {
      return Checks.toInt(result.getNumber().doubleValue());
    }
    return -1;
  }
  
  public final void register(String name, int priority, Function callback, String type)
  {
    TreeMap callbacks;
    if ("create".equals(type)) {
      callbacks = createCallbacks;
    } else if ("edit".equals(type)) {
      callbacks = editCallbacks;
    } else {
      throw new IllegalStateException("Unknown callback type: ".concat(String.valueOf(type)));
    }
    // A taken priority moves the callback just past the highest key. For example, with keys 1 and
    // 5, registering at 1 stores it at 6.
    if (callbacks.containsKey(Integer.valueOf(priority))) {
      priority = ((Integer)callbacks.lastKey()).intValue() + 1;
    }
    callbacks.put(Integer.valueOf(priority), callback);
  }
  
  public final void dispatch(Scope scope, Frame frame)
  {
    ValueWrapper wrapper = new ValueWrapper(frame);
    for (Integer key : editCallbacks.keySet())
    {
      // The snapshot is taken again before each callback, so a rollback undoes only that
      // callback's changes.
      Snapshot snapshot = frame.current().snapshot();
      int status = runCallback(scope, editCallbacks.get(key), wrapper);
      // A status of 2 or a non-numeric result restores the frame to the snapshot.
      if ((status == 2) || (status == -1)) {
        frame.restore(snapshot);
      }
    }
    for (Integer key : createCallbacks.keySet())
    {
      runCallback(scope, createCallbacks.get(key), wrapper);
    }
  }
}
