package o;

/**
 * Builder for _checkTextualNull that starts from its shared INSTANCE. The _isBlank argument is
 * ignored.
 */
public final class _coerceIntegral extends
        _explicitClassOrOb {
    private _coerceIntegral() {
        super(_checkTextualNull.INSTANCE);
    }

    _coerceIntegral(_isBlank blank) {
        super(_checkTextualNull.INSTANCE);
    }
}
