/*
 * Message type with a presence bitmask, a flag, a name and a repeated item list, of which only
 * getName reads a field. Its default instance is registered with LiteMessage when the class loads.
 */
package o;

public final class GroupMessage extends LiteMessage {
    static final GroupMessage DEFAULT_INSTANCE;
    private int presenceBits;
    private boolean flag;
    private String name = "";
    private MessageList items = emptyList();

    private GroupMessage() {
    }

    public final String getName() {
        return this.name;
    }

    // Handles the operation codes of the message runtime.
    @Override
    protected final Object runOperation(int operation, Object firstArg, Object secondArg) {
        // Uses one-based codes as in EntryMessage. Operation 5 returns a new GroupMessageBuilder,
        // operation 6 returns the shared default, and operation 2 or any unknown code returns
        // null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] schemaObjects = new Object[]{"", "", "", GroupItemMessage.class, ""};
                return buildSchema(DEFAULT_INSTANCE, "", schemaObjects);
            case 3:
                return new GroupMessage();
            case 4:
                return new GroupMessageBuilder((BuilderKey) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        GroupMessage instance = new GroupMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(GroupMessage.class, instance);
    }
}
