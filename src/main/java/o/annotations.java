/*
 * Keeps Callables in a HashMap keyed by string. Registering the same key again replaces the
 * earlier Callable.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class annotations {
    final Map callables = new HashMap();
    
    public final void register(final String s, final Callable callable) {
        this.callables.put(s, callable);
    }
}
