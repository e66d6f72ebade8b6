/*
 * Builder for _checkCoercionFail that starts from its shared INSTANCE. withName calls copyOnWrite,
 * then stores the string through access$1900 and returns this so calls can be chained.
 */
package o;

public final class _checkFloatToIntCoercion extends
        _explicitClassOrOb {
    private _checkFloatToIntCoercion() {
        super(_checkCoercionFail.INSTANCE);
    }

    public final _checkFloatToIntCoercion withName(String value) {
        copyOnWrite();
        _checkCoercionFail.access$1900(
                (_checkCoercionFail) instance, value);
        return this;
    }

    _checkFloatToIntCoercion(_isBlank blank) {
        super(_checkCoercionFail.INSTANCE);
    }
}
