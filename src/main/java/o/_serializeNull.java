/*
 * Stateless singleton supplier whose `get` boxes the boolean returned by `putNull.read()` as a
 * `Boolean`.
 */
package o;

public final class _serializeNull implements _shouldUnwrapSingle {
    public static final _serializeNull INSTANCE = new _serializeNull();

    private _serializeNull() {
    }

    @Override
    public final Object get() {
        _getReferencedIfPresent obj = _serializeObjectId.addOnNewIntentListener;
        return Boolean.valueOf(putNull.read());
    }
}
