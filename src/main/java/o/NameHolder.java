/*
 * Wraps one string, read through the static accessor getValue.
 */
package o;

final class NameHolder {
    private final String value;

    static String getValue(NameHolder holder) {
        return holder.value;
    }

    public NameHolder(String value) {
        this.value = value;
    }
}
