/*
 * Carries one recorded call: its name, origin, parameter Bundle and timestamp. It converts to and
 * from RecordSnapshot, where the parameters sit inside a TimedBundle.
 */
package o;

import android.os.Bundle;

public final class CallRecord {
  public final String name, origin;
  public final Bundle params;
  public final long timestamp;
  public CallRecord(String name, String origin, Bundle params, long timestamp) {
    this.name = name;
    this.origin = origin;
    this.params = params;
    this.timestamp = timestamp;
  }

  @Override
  public final String toString() {
    // The params Bundle must be non-null here, or this line throws a NullPointerException.
    return "origin=" + origin + ",name=" + name + ",params=" + params.toString();
  }

  public static CallRecord from(RecordSnapshot recordSnapshot) {
    return new CallRecord(recordSnapshot.name, recordSnapshot.origin, recordSnapshot.params.toBundle(), recordSnapshot.timestamp);
  }

  public final RecordSnapshot toSnapshot() {
    // The params go into a new Bundle before wrapping, so adding or removing keys in the
    // snapshot's Bundle leaves this record's Bundle unchanged.
    return new RecordSnapshot(name, new TimedBundle(new Bundle(params)), origin, timestamp);
  }
}
