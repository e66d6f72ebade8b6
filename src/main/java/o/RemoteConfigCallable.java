/*
 * Each call() builds a new NamedCommand named internal.remoteConfig, wrapping a
 * RemoteConfigCommand for the stored serializer and config name.
 */
package o;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final String configName;
    public final ConfigSerializer serializer;

    @Override
    public final Object call() {
        return new NamedCommand("internal.remoteConfig", new RemoteConfigCommand(serializer, configName));
    }

    public RemoteConfigCallable(ConfigSerializer serializer, String str) {
        this.serializer = serializer;
        this.configName = str;
    }
}
