package o;

/**
 * Singleton check that accepts a number only when _coerceEmptyString.read maps it to a nonzero
 * value. _checkTextualNull lists it in its message info.
 */
final class _coerceBooleanFromInt implements
        collectPropertiesWithBuilder {
    static final collectPropertiesWithBuilder INSTANCE = new _coerceBooleanFromInt();

    private _coerceBooleanFromInt() {
    }

    @Override
    public final boolean write(int number) {
        return _coerceEmptyString.read(number) != 0;
    }
}
