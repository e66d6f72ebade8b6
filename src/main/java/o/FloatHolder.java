/*
 * Mutable box holding one float, starting at 0, read and replaced through its getter and setter.
 */
package o;

public final class FloatHolder {
    private float value = 0.0f;

    public final void setValue(float newValue) {
        this.value = newValue;
    }

    public final float getValue() {
        return this.value;
    }
}
