/*
 * Message type with an int, two flags, a text value and a bitmask recording which fields are set.
 * A single default instance is registered with LiteMessage when the class loads, and runOperation
 * answers the runtime's numbered requests for this type.
 */
package o;

public final class EntryMessage extends LiteMessage {
    static final EntryMessage DEFAULT_INSTANCE;
    private int number;
    private boolean primaryFlag;
    private boolean secondaryFlag;
    String textValue = "";
    int presenceBits;

    private EntryMessage() {
    }

    // Sets the text value and marks it as present.
    static void setTextValue(EntryMessage message, String value) {
        // A null value throws NullPointerException here, before any state changes, so it never
        // sets the presence bit.
        value.getClass();
        // Bit 1 marks the text value; the accessors below read bits 2, 4 and 8.
        message.presenceBits |= 1;
        message.textValue = value;
    }

    public final boolean hasPresenceBit8() {
        return (this.presenceBits & 8) != 0;
    }

    public final boolean hasPresenceBit4() {
        return (this.presenceBits & 4) != 0;
    }

    public final boolean hasPresenceBit2() {
        return (this.presenceBits & 2) != 0;
    }

    public final boolean isSecondaryFlag() {
        return this.secondaryFlag;
    }

    public final boolean isPrimaryFlag() {
        return this.primaryFlag;
    }

    public final String getTextValue() {
        return this.textValue;
    }

    public final int getNumber() {
        return this.number;
    }

    // Handles the operation codes of the message runtime.
    @Override
    protected final Object runOperation(int operation, Object firstArg, Object secondArg) {
        // Codes are one-based. For example, operation 4 lands in case 3 and returns a fresh
        // EntryMessage, while operation 2 and any unknown code yield null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] schemaObjects = new Object[]{"", "", "", "", ""};
                return buildSchema(DEFAULT_INSTANCE, "", schemaObjects);
            case 3:
                return new EntryMessage();
            case 4:
                return new EntryMessageBuilder((BuilderKey) null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        EntryMessage instance = new EntryMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(EntryMessage.class, instance);
    }
}
