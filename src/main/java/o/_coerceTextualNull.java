package o;

/**
 * Singleton check that accepts a number only when _findCoercionFromEmptyString.forNumber returns a
 * nonzero value for it.
 */
final class _coerceTextualNull implements
        collectPropertiesWithBuilder {
    static final collectPropertiesWithBuilder INSTANCE = new _coerceTextualNull();

    private _coerceTextualNull() {
    }

    @Override
    public final boolean write(int number) {
        return _findCoercionFromEmptyString.forNumber(number) != 0;
    }
}
