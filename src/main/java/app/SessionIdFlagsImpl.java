/*
 * enableClientSessionId reads a shared static boolean config flag that defaults to true, while
 * getAdId returns true unconditionally.
 */
package app;

public final class SessionIdFlagsImpl implements SessionIdFlags {
    public static final ConfigFlag write = new ConfigFlagFactory(ConfigUris.forPackage("com.google.android.gms.measurement")).withOptions().withDefaults().createFlag("measurement.sessionid.enable_client_session_id", true);

    @Override
    public final boolean enableClientSessionId() {
        return ((Boolean) write.get()).booleanValue();
    }

    @Override
    public final boolean getAdId() {
        return true;
    }

}
