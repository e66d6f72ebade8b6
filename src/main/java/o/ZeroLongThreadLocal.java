/*
 * ThreadLocal whose value in each thread starts as Long 0 until set() is called.
 */
package o;

public final class ZeroLongThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return Long.valueOf(0);
    }
}
