/*
 * A message class with a flag bit-field, a size code, an enabled flag and three strings that start
 * out empty. A shared default instance is registered when the class loads and is returned by
 * getDefaultInstance and by dynamicMethod. dynamicMethod also builds the message info, whose array
 * includes the _coerceBooleanFromInt check, and creates new instances and _coerceIntegral
 * builders. getSize maps the stored size code through _coerceEmptyString.read.
 */
package o;

public final class _checkTextualNull extends
        _resolveAnnotatedWithoutSuperTypes {
    static final _checkTextualNull INSTANCE = new _checkTextualNull();
    private int flags;
    private int size;
    private boolean enabled;
    /**
     * The three strings start as empty strings rather than null.
     */
    private String title = "";
    private String subtitle = "";
    private String defaultName = "";

    static {
        _resolveAnnotatedWithoutSuperTypes.registerDefaultInstance(_checkTextualNull.class, INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Same one-step shift as the other messages: method 3 reaches case 2 for message info, and
        // 6 reaches case 5 for INSTANCE. Codes 2, 7 or higher, and any value below 1, return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectArray = {
                    "", "", _coerceBooleanFromInt.INSTANCE, "", "", "", ""
                };
                return newMessageInfo(INSTANCE, "", objectArray);
            case 3:
                return new _checkTextualNull();
            case 4:
                return new _coerceIntegral(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    private _checkTextualNull() {
    }

    public final int getSize() {
        // A mapped result of 0 is reported as 1, so this method never returns 0. If read gives 3,
        // 3 is returned.
        int b = _coerceEmptyString.read(size);
        if (b == 0) {
            return 1;
        }
        return b;
    }

    public final boolean hasFlag8() {
        // Each hasFlagN method tests the single bit whose value is N: 1, 2, 4, 8 or 16.
        return (flags & 8) != 0;
    }

    public final boolean hasFlag16() {
        return (flags & 16) != 0;
    }

    public final boolean hasFlag2() {
        return (flags & 2) != 0;
    }

    public final boolean hasFlag4() {
        return (flags & 4) != 0;
    }

    public final boolean hasFlag1() {
        return (flags & 1) != 0;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getDefaultName() {
        return defaultName;
    }

    public static _checkTextualNull getDefaultInstance() {
        return INSTANCE;
    }
}
