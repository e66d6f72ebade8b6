/*
 * Keeps per-index state for one named entry: a bit set of values, a bit set of null flags, the
 * newest timestamp per index, and a list of event timestamps per index, all in seconds. record()
 * folds each incoming event into this state, and build() turns the whole state into a message
 * through a chain of builders. The first constructor starts empty and marks the tracker fresh. The
 * second restores saved bit sets and maps, keeping the given objects by reference, and marks it
 * not fresh.
 */
package o;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class FieldTracker
{
    private String name;
    /**
     * Maps an index to the largest latest timestamp seen for it, in seconds.
     */
    private Map lastTimestamps;
    /**
     * Maps an index to a list of event timestamps in seconds, which record() appends to, clears or
     * deduplicates.
     */
    private Map timestampLists;
    final customSerializers serializers;
    private BitSet nullFlags;
    /**
     * True only for trackers made by the first constructor; build() writes it into the message.
     */
    private boolean fresh;
    private BitSet values;
    private findConvertingContentDeserializer delegate;
    
    FieldTracker(final customSerializers serializers, final String name, final AccessMarker marker) {
        super();
        this.serializers = serializers;
        this.name = name;
        this.fresh = true;
        this.nullFlags = new BitSet();
        this.values = new BitSet();
        this.lastTimestamps = new setTextClassifier();
        this.timestampLists = new setTextClassifier();
    }
    
    FieldTracker(final customSerializers serializers, final String name, final findConvertingContentDeserializer delegate, final BitSet nullFlags, final BitSet values, final Map lastTimestamps, final Map map, final AccessMarker marker) {
        super();
        this.serializers = serializers;
        this.name = name;
        this.nullFlags = nullFlags;
        this.values = values;
        this.lastTimestamps = lastTimestamps;
        this.timestampLists = new setTextClassifier();
        // Each saved single timestamp becomes a one-element list, so {3 -> 1700} restores as {3 ->
        // [1700]}.
        for (final Integer n : (Set<Integer>) map.keySet()) {
            final ArrayList<Long> list = new ArrayList<Long>();
            list.add((Long)map.get(n));
            this.timestampLists.put(n, list);
        }
        this.fresh = false;
        this.delegate = delegate;
    }
    
    /**
     * The index n and the fresh flag go on the outer builder, and the bit sets, timestamps and
     * lists go on a nested results builder, which is then placed into the outer one.
     */
    final _parseBooleanFromInt build(final int n) {
        final _parseBooleanPrimitive builder = _parseBooleanFromInt.newBuilder();
        builder.read(n);
        builder.write(this.fresh);
        if (this.delegate != null) {
            builder.setDelegate(this.delegate);
        }
        final _verifyStringForScalarCoercion resultsBuilder = findConvertingContentDeserializer.write();
        resultsBuilder.setNullFlags(format.fromBitSet(this.nullFlags));
        resultsBuilder.write(format.fromBitSet(this.values));
        ArrayList<_parseIntPrimitive> list = null;
        if (this.lastTimestamps != null) {
            list = new ArrayList<_parseIntPrimitive>(this.lastTimestamps.size());
            for (final Integer n2 : (Set<Integer>) this.lastTimestamps.keySet()) {
                final Long n3 = (Long)this.lastTimestamps.get(n2);
                // Indexes whose stored timestamp is null produce no entry.
                if (n3 == null) {
                    continue;
                }
                final _parseLong timestampBuilder = _parseIntPrimitive.newBuilder();
                timestampBuilder.read(n2);
                timestampBuilder.setTimestamp(n3);
                list.add((_parseIntPrimitive)timestampBuilder.build());
            }
        }
        if (list != null) {
            resultsBuilder.setLastTimestamps(list);
        }
        // If the list map is null, an empty list is still set, so the results always carry a list
        // field.
        Object o = Collections.emptyList();
        if (this.timestampLists != null) {
            o = new ArrayList<isDefaultDeserializer>(this.timestampLists.size());
            for (final Integer n4 : (Set<Integer>) this.timestampLists.keySet()) {
                final findValueNullProvider listBuilder = isDefaultDeserializer.newBuilder();
                listBuilder.setKey(n4);
                final List<Long> list2 = (List<Long>)this.timestampLists.get(n4);
                if (list2 != null) {
                    // Sorts the stored list in place, so later record() calls append to an already
                    // sorted list.
                    Collections.sort(list2);
                    listBuilder.setTimestamps(list2);
                }
                ((ArrayList<isDefaultDeserializer>)o).add((isDefaultDeserializer)listBuilder.build());
            }
        }
        resultsBuilder.setTimestampLists((List)o);
        builder.write(resultsBuilder);
        return (_parseBooleanFromInt)builder.build();
    }
    
    /**
     * A null values or null-flag Boolean on the event leaves that bit as it was, so an event can
     * update one bit set without touching the other.
     */
    final void record(final finalize finalize) {
        final int index = finalize.getIndex();
        final Boolean write = finalize.write;
        if (write != null) {
            this.values.set(index, write);
        }
        final Boolean read = finalize.read;
        if (read != null) {
            this.nullFlags.set(index, read);
        }
        // Timestamps are kept in seconds.
        if (finalize.latestTimestamp != null) {
            final Integer value = index;
            final Long n = (Long)this.lastTimestamps.get(value);
            // Integer division truncates, so 1999 ms and 1000 ms both give 1 s; the value is
            // stored only if it is newer than the one held, so an equal or older timestamp changes
            // nothing.
            final Long timestamp = finalize.latestTimestamp / 1000L;
            if (n == null || timestamp > n) {
                this.lastTimestamps.put(value, timestamp);
            }
        }
        // Without an event timestamp, no list is created for this index.
        if (finalize.eventTimestamp == null) {
            return;
        }
        final Integer value2 = index;
        List<Long> list = (List<Long>)this.timestampLists.get(value2);
        if (list == null) {
            list = new ArrayList<Long>();
            this.timestampLists.put(value2, list);
        }
        // When the event's read() is true, earlier timestamps for this index are discarded before
        // the new one is added.
        if (finalize.read()) {
            list.clear();
        }
        addRawValue.initialize();
        // With deduplication enabled for this name, an event that asks to be cleared also empties
        // the list first.
        if (this.serializers.runtime.getSettings().isEnabled(this.name, _serializeObjectId.DEDUPLICATE_TIMESTAMPS) && finalize.shouldClear()) {
            list.clear();
        }
        addRawValue.initialize();
        // Without deduplication, every event is appended: events at 2000 ms and 2400 ms give [2,
        // 2]. With deduplication the second is skipped and the list stays [2].
        if (!this.serializers.runtime.getSettings().isEnabled(this.name, _serializeObjectId.DEDUPLICATE_TIMESTAMPS)) {
            list.add(finalize.eventTimestamp / 1000L);
            return;
        }
        final Long n2 = finalize.eventTimestamp / 1000L;
        if (!list.contains(n2)) {
            list.add(n2);
        }
    }
    
    /**
     * Returns the live bit set, not a copy, so changes made by the caller affect this tracker.
     */
    static BitSet getNullFlags(final FieldTracker fieldTracker) {
        return fieldTracker.nullFlags;
    }
}
