/*
 * Native module named internal.platform. Its functions table maps getVersion to a VersionFunction,
 * and calling the module itself returns UNDEFINED.
 */
package o;

import java.util.List;

public final class PlatformModule extends NativeFunction {

    public PlatformModule() {
        super("internal.platform");

        functions.put("getVersion", new VersionFunction(this, "getVersion"));
    }

    @Override
    public final Value call(Scope scope, List args) {
        return Value.UNDEFINED;
    }
}
