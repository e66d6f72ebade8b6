/*
 * Stateless singleton supplier whose `get` returns the value of
 * `verifyBaseTypeValidity.getActivityResultRegistry()`, cast to `int` and boxed as an `Integer`.
 */
package o;

public final class _serializeDynamicContents implements _shouldUnwrapSingle {
    public static final _serializeDynamicContents INSTANCE = new _serializeDynamicContents();

    private _serializeDynamicContents() {
    }

    @Override
    public final Object get() {
        _getReferencedIfPresent obj = _serializeObjectId.addOnNewIntentListener;
        return Integer.valueOf((int) verifyBaseTypeValidity.getActivityResultRegistry());
    }
}
