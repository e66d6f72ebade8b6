/*
 * Looks up an enum constant by its exact name; an unknown name throws IllegalArgumentException.
 */
package o;

class EnumValueAccessor {
    public static Object enumValueOf(Class<? extends Enum<?>> cls, String name) {
        return Enum.valueOf((Class) cls, name);
    }
}
