/*
 * Two constants, with entries built by passing values() to ScreenONReceiver.entriesOf.
 */
package o;

public enum ULong {
    PACKAGE,
    CLASSIFIER;

    private static final ScreenONReceiverCompanion entries = ScreenONReceiver.entriesOf(values());
}
