package o;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * The listener a Hilt activity registers to inject itself as soon as it has a context.
 */
public interface ContextAvailableListener extends OnContextAvailableListener {
}
