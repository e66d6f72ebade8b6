/*
 * Runnable whose run simply calls dispatch on the owner's read field.
 */
package o;

final class _collectionType implements Runnable {
    _collectionType(_unknownType a) {
        this.owner = a;
    }

    final _unknownType owner;

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.read.dispatch();
    }
}
