/*
 * Immutable pair of a long value and a boolean flag, fixed at construction and read back through
 * getters.
 */
package o;

public class getHexAddress {

    private final long value;

    private final boolean flag;

    public getHexAddress(long value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    public long getValue() {
        return value;
    }

    public boolean isFlag() {
        return flag;
    }
}
