/*
 * Script function "require" that resolves its single argument to a module name. It returns a
 * cached NativeFunction when one exists. Otherwise it builds the value from the factory registered
 * under that name in ApiProviders, or gives UNDEFINED when no factory exists.
 */
package o;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Returns the API implementation registered under the requested module name.
 */
public final class RequireFunction extends NativeFunction {
    /**
     * Per-instance cache from module name to the NativeFunction first built for it.
     */
    final Map<String, NativeFunction> cache = new HashMap<>();
    private final ApiProviders providers;

    public RequireFunction(ApiProviders providers) {
        super("require");
        this.providers = providers;
    }

    @Override
    public final Value call(final Scope scope, final List args) {
        Checks.checkArgs("require", 1, args);
        final String module = scope.resolve((Value) args.get(0)).getString();

        // Repeated requests for a module return the same cached instance.
        if (cache.containsKey(module)) {
            return cache.get(module);
        }

        ApiProviders apiProviders = providers;
        Value result;
        if (apiProviders.factories.containsKey(module)) {
            Callable callable = (Callable) apiProviders.factories.get(module);
            try {
                result = (Value) callable.call();
            } catch (Exception e) {
                // Any factory exception becomes an IllegalStateException whose message names the
                // module.
                throw new IllegalStateException("Failed to create API implementation: ".concat(String.valueOf(module)));
            }
        } else {
            result = Value.UNDEFINED;
        }
        // Only NativeFunction results are cached. UNDEFINED and any other values are produced
        // again on every call.
        if (result instanceof NativeFunction) {
            cache.put(module, (NativeFunction) result);
        }

        return result;
    }
}
