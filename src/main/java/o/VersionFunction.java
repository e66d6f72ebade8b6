package o;

import java.util.List;

/**
 * Reports the platform version, which is always 0.
 */
final class VersionFunction extends NativeFunction {
    /**
     * Both constructor arguments are unused; the name is always getVersion.
     */
    VersionFunction(PlatformModule platformModule, String api_getVersion) {
        super("getVersion");
    }

    @Override
    public final Value call(final Scope scope, final List args) {
        return new NumberValue(0.0);
    }
}
