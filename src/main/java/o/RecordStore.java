/*
 * Closeable store of StoredRecord entries grouped by RecordIdentifier. It offers a last-modified
 * time per identifier, typed lookup, bulk add and remove, and a count from size().
 */
package o;

import java.io.Closeable;

public interface RecordStore extends Closeable {
    Iterable<RecordIdentifier> keys();

    boolean contains(RecordIdentifier identifier);

    long getLastModified(RecordIdentifier identifier);

    StoredRecord getRecord(RecordIdentifier identifier, RecordType type);

    void addAll(Iterable<StoredRecord> records);

    void setLastModified(RecordIdentifier identifier, long deviceId);

    Iterable<StoredRecord> getRecords(RecordIdentifier identifier);

    void removeAll(Iterable<StoredRecord> records);

    int size();
}
