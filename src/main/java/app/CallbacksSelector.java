package app;

import java.util.List;

/**
 * Reduces a list of values to a single value.
 */
public abstract class CallbacksSelector {

  /**
   * Subclasses choose the returned element and define what an empty list yields.
   */
  public abstract EmptyActivityLifecycleCallbacks
      select(List<EmptyActivityLifecycleCallbacks> results);
}
