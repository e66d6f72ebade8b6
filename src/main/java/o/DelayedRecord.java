/*
 * Captures a recorder and four arguments so that record can be called with them later, when this
 * runnable runs.
 */
package o;

final class DelayedRecord
    implements Runnable
{

    final Recorder recorder;
    final Object value;
    final String name;
    final long timestamp;
    final String origin;

    DelayedRecord(Recorder recorder, String s, String s1, Object obj, long l1)
    {
        this.recorder = recorder;
        origin = s;
        name = s1;
        value = obj;
        timestamp = l1;
    }

    public final void run()
    {
        recorder.record(origin, name, value, timestamp);
    }
}
