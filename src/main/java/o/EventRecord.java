/*
 * Record message holding a name, timestamp, code, flag, label, message text and five repeated
 * fields, each starting as emptyList. setEntry copies the entry list to a mutable one before its
 * first write. A single default instance is registered when the class loads, and runOperation
 * answers the runtime's numbered requests. EventRecordBuilder changes instances through the static
 * helpers clearDetails and setEntry.
 */
package o;

import java.util.List;

public final class EventRecord extends LiteMessage {
    static final EventRecord DEFAULT_INSTANCE;
    private int presenceBits;
    private long timestamp;
    private int code;
    private boolean flagged;
    private String name = "";
    private MessageList values = emptyList();
    MessageList entries = emptyList();
    MessageList details = emptyList();
    private String label = "";
    private MessageList samples = emptyList();
    private MessageList groups = emptyList();
    private String message = "";

    private EventRecord() {
    }

    // Replaces the detail list with a new empty list.
    static void clearDetails(EventRecord record) {
        // Assigns a new list rather than emptying the old one, so any view previously returned by
        // getDetails still shows the old contents.
        record.details = emptyList();
    }

    public static EventRecordBuilder getBuilder() {
        // The cast relies on the default instance producing an EventRecordBuilder, which
        // runOperation creates for operation 5.
        return (EventRecordBuilder) DEFAULT_INSTANCE.newBuilder();
    }

    // Copies the entry list first when it is not mutable.
    static void setEntry(EventRecord record, int i, EntryMessage entry) {
        // A null entry throws NullPointerException here, before the list can be copied.
        entry.getClass();
        MessageList currentEntries = record.entries;
        if (!currentEntries.isMutable()) {
            record.entries = LiteMessage.copyAsMutable(currentEntries);
        }
        // List.set only replaces, so i must be below getEntryCount. On an empty list, index 0
        // throws IndexOutOfBoundsException instead of appending.
        record.entries.set(i, entry);
    }

    public final int getSampleCount() {
        return this.samples.size();
    }

    public final int getEntryCount() {
        return this.entries.size();
    }

    public final EntryMessage getEntry(int i) {
        return (EntryMessage) this.entries.get(i);
    }

    public final boolean hasPresenceBit1() {
        return (this.presenceBits & 1) != 0;
    }

    public final boolean hasPresenceBit2() {
        return (this.presenceBits & 2) != 0;
    }

    public final boolean isFlagged() {
        return this.flagged;
    }

    public final List getValues() {
        // Returns the field itself, not a copy; EventRecordBuilder wraps the details and groups
        // lists in unmodifiable views.
        return this.values;
    }

    public final List getSamples() {
        return this.samples;
    }

    public final List getGroups() {
        return this.groups;
    }

    public final List getDetails() {
        return this.details;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getName() {
        return this.name;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public static EventRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Handles the operation codes of the message runtime.
    @Override
    protected final Object runOperation(int operation, Object firstArg, Object secondArg) {
        // Uses the same one-based codes as the other messages. Operation 3 builds the schema from
        // these objects, which include the five nested message classes.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] schemaObjects = new Object[]{"", "", "", "", "", ValueMessage.class, "", EntryMessage.class, "",
                        DetailMessage.class, "", "", "", SampleMessage.class, "",
                        GroupMessage.class, ""};
                return buildSchema(DEFAULT_INSTANCE, "", schemaObjects);
            case 3:
                return new EventRecord();
            case 4:
                return new EventRecordBuilder((BuilderKey) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        EventRecord instance = new EventRecord();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(EventRecord.class, instance);
    }
}
