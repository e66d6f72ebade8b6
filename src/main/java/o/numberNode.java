/*
 * Exposes five test settings, a boolean, a double, two longs and a string, as typed getters. Each
 * setting is built once, when the class is loaded, from a key and a default on one shared source.
 * Each getter casts the stored value back to its type.
 */
package o;

public final class numberNode implements binaryNode {
    public static final InvalidFormatException intFlag;
    public static final InvalidFormatException longFlag;
    public static final InvalidFormatException doubleFlag;
    public static final InvalidFormatException booleanFlag;
    public static final InvalidFormatException stringFlag;

    static {
        // One source built from the measurement content URI backs all five flags.
        final _clearIfStdImpl _clearIfStdImpl = new _clearIfStdImpl(wrapException.contentUri("com.google.android.gms.measurement")).derived();
        booleanFlag = _clearIfStdImpl.read("measurement.test.boolean_flag", false);
        doubleFlag = _clearIfStdImpl.read("measurement.test.double_flag", -3.0);
        // The int flag uses the same long-valued call as the long flag, with a long default, so
        // its getter returns a long.
        intFlag = _clearIfStdImpl.write("measurement.test.int_flag", -2L);
        longFlag = _clearIfStdImpl.write("measurement.test.long_flag", -1L);
        stringFlag = _clearIfStdImpl.createStringFlag("measurement.test.string_flag", "---");
    }

    @Override
    public final long getLongFlag() {
        return (long)numberNode.longFlag.read();
    }

    @Override
    public final long getIntFlag() {
        return (long)numberNode.intFlag.read();
    }

    @Override
    public final boolean getBooleanFlag() {
        return (boolean)numberNode.booleanFlag.read();
    }

    @Override
    public final String getStringFlag() {
        return (String)numberNode.stringFlag.read();
    }

    @Override
    public final double getDoubleFlag() {
        return (double)numberNode.doubleFlag.read();
    }
}
