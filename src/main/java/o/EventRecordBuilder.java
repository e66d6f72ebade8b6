/*
 * Builder over the EventRecord in the inherited instance field. Reads delegate to the record, list
 * getters return unmodifiable views of its lists, and both mutators call ensureMutable before
 * using EventRecord's static helpers.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class EventRecordBuilder extends MessageBuilder {
    private EventRecordBuilder() {
        super(EventRecord.DEFAULT_INSTANCE);
    }

    EventRecordBuilder(BuilderKey key) {
        super(EventRecord.DEFAULT_INSTANCE);
    }

    public final int getEntryCount() {
        return ((EventRecord) this.instance).getEntryCount();
    }

    public final List getDetails() {
        return Collections.unmodifiableList(((EventRecord) this.instance).getDetails());
    }

    public final EventRecordBuilder setEntry(int i, EntryMessageBuilder entryBuilder) {
        ensureMutable();
        // buildMessage turns the entry builder into an EntryMessage before it replaces slot i.
        EventRecord.setEntry((EventRecord) this.instance, i, (EntryMessage) entryBuilder.buildMessage());
        return this;
    }

    public final List getEventsReadOnly() {
        // Wraps the groups list; entries are read one at a time through getEvent.
        return Collections.unmodifiableList(((EventRecord) this.instance).getGroups());
    }

    public final EntryMessage getEvent(int i) {
        return ((EventRecord) this.instance).getEntry(i);
    }

    public final EventRecordBuilder clearDetails() {
        ensureMutable();
        EventRecord.clearDetails((EventRecord) this.instance);
        return this;
    }

    public final String getMessage() {
        return ((EventRecord) this.instance).getMessage();
    }
}
