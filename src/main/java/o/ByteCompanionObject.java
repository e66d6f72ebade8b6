/*
 * A value entry that offers a number value and a text value through two getters.
 */
package o;

public interface ByteCompanionObject extends ValueEntry {
    NumberValue getNumber();

    TextValue getText();
}
