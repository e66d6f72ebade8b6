package o;

/**
 * Builder that starts from _failDoubleToIntCoercion.DEFAULT_INSTANCE. The _isBlank constructor
 * argument is unused.
 */
public final class _coercedTypeDesc extends
        _explicitClassOrOb {
    private _coercedTypeDesc() {
        super(_failDoubleToIntCoercion.DEFAULT_INSTANCE);
    }

    _coercedTypeDesc(_isBlank blank) {
        super(_failDoubleToIntCoercion.DEFAULT_INSTANCE);
    }
}
