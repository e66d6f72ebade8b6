/*
 * Clock implementation that returns wall-clock time in milliseconds from System.currentTimeMillis.
 */
package o;

public class SystemClock implements Clock {
    public SystemClock() {
    }

    @Override // o.Clock
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
