/*
 * Message type carrying a mode, an enabled flag, a description, an entries list and a bit field of
 * presence flags. dynamicMethod maps codes to actions: 1 reports initialized, 3 returns message
 * info, 4 a new instance, 5 a new builder, 6 the default instance, and any other code null. A
 * single default instance is created when the class loads and registered with BaseMessage.
 */
package app;

import java.util.List;

public final class ModeConfig extends BaseMessage {
    static final ModeConfig DEFAULT_INSTANCE;
    private int bitField0;
    private int mode;
    private boolean enabled;
    private String description;
    private MessageList entries;

    private ModeConfig() {
        description = "";
        entries = BaseMessage.emptyMessageList();
    }

    public final int getEntriesCount() {
        return entries.size();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Codes are shifted down by one, so method 5 gives index 4 and returns a new
        // ModeConfigBuilder.
        int index = method - 1;
        if (index == 0) {
            // Always reports initialized, which lets MessageBuilder.build return without a schema
            // check.
            return (byte) 1;
        }
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ModeConfigBuilder(null);
            }
            return new ModeConfig();
        }
        Object[] info = {"", "", ModeVerifier.INSTANCE, "", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", info);
    }

    public final int getMode() {
        int value = ModeType.forValue(this.mode);
        // A mapped value of 0 is replaced by 1, so callers never see 0.
        return value == 0 ? 1 : value;
    }

    /**
     * Presence is read from bitField0: bit 0 here, bit 1 for hasFlag2, bit 2 for hasFlag4.
     */
    public final boolean hasFlag1() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasFlag2() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasFlag4() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final List getEntries() {
        return this.entries;
    }

    public final String getDescription() {
        return this.description;
    }

    public static ModeConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs once on class load, and registration makes the default findable by class.
        ModeConfig instance = new ModeConfig();
        DEFAULT_INSTANCE = instance;
        BaseMessage.registerDefaultInstance(ModeConfig.class, instance);
    }
}
