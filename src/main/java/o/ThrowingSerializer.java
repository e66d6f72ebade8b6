/*
 * Overrides finalize with an empty body, and close with an immediate throw.
 */
package o;

public final class ThrowingSerializer extends CloseableBase {
    @Override
    public final void finalize() {
    }

    @Override
    public final void close() {
        throw null;
    }
}
