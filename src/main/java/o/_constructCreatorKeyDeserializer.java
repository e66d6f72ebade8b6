/*
 * Singleton holding a withBaseNameValidator list that size and write expose. A static block
 * registers INSTANCE with _resolveAnnotatedWithoutSuperTypes. The overridden IconCompatParcelizer
 * answers integer codes: 1 gives byte 1, 3 a result built from an empty string and
 * getKeyClass.class, 4 a new instance, 5 a new _parseInt, 6 INSTANCE, and any other code null.
 */
package o;

import java.util.List;

public final class _constructCreatorKeyDeserializer extends _resolveAnnotatedWithoutSuperTypes {
    static final _constructCreatorKeyDeserializer INSTANCE = new _constructCreatorKeyDeserializer();
    /**
     * Each instance, including any created for code 4, initialises this field through its own call
     * to removeMenuProvider.
     */
    private withBaseNameValidator entries = removeMenuProvider();

    static {
        _resolveAnnotatedWithoutSuperTypes.IconCompatParcelizer(_constructCreatorKeyDeserializer.class, INSTANCE);
    }

    private _constructCreatorKeyDeserializer() {
    }

    @Override // o._resolveAnnotatedWithoutSuperTypes
    protected final Object IconCompatParcelizer(int i, Object input, Object extra) {
        if (i != 1) {
            if (i == 3) {
                Object[] objArr = {"", getKeyClass.class};
                return IconCompatParcelizer(INSTANCE, "", objArr);
            }
            if (i == 4) {
                return new _constructCreatorKeyDeserializer();
            }
            if (i == 5) {
                return new _parseInt(null);
            }
            if (i != 6) {
                return null;
            }
            return INSTANCE;
        }
        return (byte) 1;
    }

    public final int size() {
        return this.entries.size();
    }

    /**
     * Returns the field itself, so callers get the same list whose size size reports.
     */
    public final List write() {
        return this.entries;
    }

    public static _constructCreatorKeyDeserializer RemoteActionCompatParcelizer() {
        return INSTANCE;
    }
}
