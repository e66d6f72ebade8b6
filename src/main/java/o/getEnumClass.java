/*
 * Runnable that defers a call: when run, it passes the captured serializedValueFor and startTime
 * to serializedValueFor.access$2000.
 */
package o;

final class getEnumClass implements Runnable {
    final long startTime;
    final serializedValueFor saved;

    getEnumClass(serializedValueFor saved, long startTime) {
        this.saved = saved;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        serializedValueFor.access$2000(this.saved, this.startTime);
    }
}
