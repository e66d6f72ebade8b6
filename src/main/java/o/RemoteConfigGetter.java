/*
 * Function registered under internal.remoteConfig with one method, getValue, backed by the given
 * provider; calling the function itself returns the inherited defaultResult and ignores its
 * arguments.
 */
package o;

import java.util.List;

public final class RemoteConfigGetter extends BaseRemoteConfigFunction
{
    private final ValueProvider valueProvider;
    
    @Override
    public final RuntimeValue call(final BaseRequest baseRequest, final List list) {
        return defaultResult;
    }
    
    public RemoteConfigGetter(final String name, final ValueProvider valueProvider) {
        super("internal.remoteConfig");
        this.valueProvider = valueProvider;
        super.methods.put("getValue", new GetValueMethod(this, "getValue", valueProvider));
    }
}
