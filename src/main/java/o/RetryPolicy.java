/*
 * Exposes a policy's set of keys.
 */
package o;

import java.util.Set;

public interface RetryPolicy {
    Set<Key> getKeys();
}
