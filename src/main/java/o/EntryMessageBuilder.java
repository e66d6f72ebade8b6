/*
 * Builder that reads and writes an EntryMessage held in the inherited instance field, which starts
 * from EntryMessage.DEFAULT_INSTANCE. Each getter delegates to that message, and setTextValue
 * calls ensureMutable before writing.
 */
package o;

public final class EntryMessageBuilder extends MessageBuilder {
    private EntryMessageBuilder() {
        super(EntryMessage.DEFAULT_INSTANCE);
    }

    /**
     * Package-visible so that EntryMessage.runOperation can create builders; the key argument is
     * ignored.
     */
    EntryMessageBuilder(BuilderKey key) {
        super(EntryMessage.DEFAULT_INSTANCE);
    }

    public final String getTextValue() {
        return ((EntryMessage) this.instance).getTextValue();
    }

    public final EntryMessageBuilder setTextValue(String str) {
        ensureMutable();
        // This also sets presence bit 1 on the message, and a null string throws
        // NullPointerException.
        EntryMessage.setTextValue((EntryMessage) this.instance, str);
        return this;
    }

    public final boolean hasPresenceBit4() {
        return ((EntryMessage) this.instance).hasPresenceBit4();
    }

    public final boolean hasPresenceBit8() {
        return ((EntryMessage) this.instance).hasPresenceBit8();
    }

    public final int getNumber() {
        return ((EntryMessage) this.instance).getNumber();
    }

    /**
     * Reports presence bit 2 of the message.
     */
    public final boolean hasTitle() {
        return ((EntryMessage) this.instance).hasPresenceBit2();
    }

    public final boolean isSecondaryFlag() {
        return ((EntryMessage) this.instance).isSecondaryFlag();
    }

    public final boolean isPrimaryFlag() {
        return ((EntryMessage) this.instance).isPrimaryFlag();
    }
}
