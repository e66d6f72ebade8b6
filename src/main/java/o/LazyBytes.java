/*
 * Builds a byte array on demand through computeBytes and holds it only through a weak reference,
 * so the array is rebuilt after the garbage collector clears it.
 */
package o;

import java.lang.ref.WeakReference;

/** A lazy {@code byte[]} representation of data content. */
abstract class LazyBytes extends HashedValue
{
    /**
     * One shared reference to null makes the first getBytes call compute.
     */
    private static final WeakReference EMPTY_REF = new WeakReference(null);
    private              WeakReference cache     = EMPTY_REF;

    LazyBytes(final byte[] dataContent) {
        super(dataContent);
    }

    @Override
    final byte[] getBytes()
    {
        // Locking on this lets concurrent callers share one computed array while it stays
        // reachable, and the local variable keeps it strongly held until it is returned.
        synchronized (this) {
            byte[] o = (byte[]) cache.get();
            if (o == null) {
                o = computeBytes();

                cache = new WeakReference(o);
            }
            return o;
        }
    }

    protected abstract byte[] computeBytes();
}
