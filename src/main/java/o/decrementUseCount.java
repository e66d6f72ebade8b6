/*
 * Factory that builds incrementUseCount instances from a Context supplied by an InstanceProvider.
 */
package o;

import android.content.Context;

public final class decrementUseCount implements InstanceFactory {
    private final InstanceProvider<Context> contextProvider;

    @Override
    public Object get() {
        // Every call queries the provider again and returns a new instance.
        return createContext();
    }

    public decrementUseCount(InstanceProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public incrementUseCount createContext() {
        return createContext(this.contextProvider.get());
    }

    public static decrementUseCount create(InstanceProvider<Context> contextProvider) {
        return new decrementUseCount(contextProvider);
    }

    /**
     * Lets callers that already hold a Context skip the provider.
     */
    public static incrementUseCount createContext(Context context) {
        return new incrementUseCount(context);
    }
}
