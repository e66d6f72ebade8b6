/*
 * Runnable that, when run, passes the captured serializedValueFor and timeMs to
 * serializedValueFor.access$1900. Both values are fixed at construction, so the call uses them as
 * they were when the Runnable was created.
 */
package o;

final class getEnumIds implements Runnable {
    final long timeMs;
    final serializedValueFor savedStateHandleHolder;

    getEnumIds(serializedValueFor savedStateHandleHolder, long timeMs) {
        this.savedStateHandleHolder = savedStateHandleHolder;
        this.timeMs = timeMs;
    }

    @Override
    public final void run() {
        serializedValueFor.access$1900(this.savedStateHandleHolder, this.timeMs);
    }
}
