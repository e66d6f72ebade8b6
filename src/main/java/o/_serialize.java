/*
 * Stateless singleton supplier whose `get` returns the value of
 * `verifyBaseTypeValidity.getValue()`.
 */
package o;

public final class _serialize implements _shouldUnwrapSingle {
    public static final _serialize INSTANCE = new _serialize();

    private _serialize() {
    }

    @Override
    public final Object get() {
        _getReferencedIfPresent obj = _serializeObjectId.addOnNewIntentListener;
        return verifyBaseTypeValidity.getValue();
    }
}
