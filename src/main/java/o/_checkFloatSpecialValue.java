/*
 * A message class that holds two lists, one of _deserializeWrappedValue readers and one of
 * _byteOverflow overflows, plus a flag bit-field, a level and two booleans. One shared default
 * instance is registered when the class loads. dynamicMethod picks by a numeric code whether to
 * return message info, a new instance, a builder or that default. The access$ helpers replace one
 * list element in place, copying the list first when it is not modifiable, so a shared
 * unmodifiable list is never written to.
 */
package o;

import java.util.List;

public final class _checkFloatSpecialValue extends _resolveAnnotatedWithoutSuperTypes
        {
    static final _checkFloatSpecialValue INSTANCE = new _checkFloatSpecialValue();
    private int flags;
    withBaseNameValidator readers = emptyProtobufList();
    withBaseNameValidator overflows = emptyProtobufList();
    private int level;
    private boolean enabled;
    private boolean locked;

    static {
        _resolveAnnotatedWithoutSuperTypes.registerDefaultInstance(_checkFloatSpecialValue.class, INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(
    		int method,
    		Object arg0,
    		Object arg1) {
        // Codes are shifted down by one before the switch. So method 1 gives the byte 1, 3 gives
        // message info, 4 a new instance, 5 a constructValue builder and 6 the default, while 2
        // (case 1) and any other code fall to null.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2:
                // The class entries give the element types of the two lists, in the order the
                // array is passed to newMessageInfo.
                Object[] objectArray = {
                    "", "", "", _deserializeWrappedValue.class, "", _byteOverflow.class, "", ""
                };
                return newMessageInfo(INSTANCE, "", objectArray);

            case 3:
                return new _checkFloatSpecialValue();

            case 4:
                return new constructValue(null);

            case 5:
                return INSTANCE;

            default:
                return null;
        }
    }

    private _checkFloatSpecialValue() {
    }

    static void access$1900(_checkFloatSpecialValue message, int index, _byteOverflow overflow) {
        // getClass() on a null overflow throws NullPointerException before the list is touched, so
        // a null element is never stored.
        overflow.getClass();
        withBaseNameValidator list = message.overflows;
        // A list that is not modifiable is swapped for a mutable copy before set runs.
        if (!list.isModifiable()) {
            message.overflows = _resolveAnnotatedWithoutSuperTypes.mutableCopy(list);
        }
        message.overflows.set(index, overflow);
    }

    static void access$2000(_checkFloatSpecialValue message, int index, _deserializeWrappedValue reader) {
        reader.getClass();
        withBaseNameValidator list = message.readers;
        if (!list.isModifiable()) {
            message.readers = _resolveAnnotatedWithoutSuperTypes.mutableCopy(list);
        }
        message.readers.set(index, reader);
    }

    public final int getOverflowCount() {
        return overflows.size();
    }

    public final _byteOverflow getOverflow(int index) {
        return (_byteOverflow) overflows.get(index);
    }

    public final int getReaderCount() {
        return readers.size();
    }

    public final _deserializeWrappedValue getReader(int index) {
        return (_deserializeWrappedValue) readers.get(index);
    }

    public final boolean hasFlag() {
        // Tests only bit 0 (value 1) of flags.
        return (flags & 1) != 0;
    }

    /**
     * Returns the field itself rather than a copy, typed as a raw List.
     */
    public final List getReaders() {
        return this.readers;
    }

    public final List getOverflows() {
        return this.overflows;
    }

    public final int getLevel() {
        return this.level;
    }
}
