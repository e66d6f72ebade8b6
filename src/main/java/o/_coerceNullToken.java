package o;

/**
 * Builder for _deserializeWrappedValue that starts from its shared INSTANCE. withName calls
 * copyOnWrite, then stores the string through access$1900 and returns this so calls can be
 * chained.
 */
public final class _coerceNullToken extends
        _explicitClassOrOb {
    private _coerceNullToken() {
        super(_deserializeWrappedValue.INSTANCE);
    }

    public final _coerceNullToken withName(String value) {
        copyOnWrite();
        _deserializeWrappedValue.access$1900(
                (_deserializeWrappedValue) instance, value);
        return this;
    }

    _coerceNullToken(_isBlank blank) {
        super(_deserializeWrappedValue.INSTANCE);
    }
}
