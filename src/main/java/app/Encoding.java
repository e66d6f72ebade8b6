/*
 * Immutable value type that wraps a non-null encoding name and is compared, hashed and printed by
 * that name alone.
 */
package app;

public final class Encoding {
    private final String name;

    public static Encoding of(String name) {
        return new Encoding(name);
    }

    private Encoding(String name) {
        if (name != null) {
            this.name = name;
            return;
        }
        // Rejecting null here lets equals and hashCode dereference name without checks.
        throw new NullPointerException("name is null");
    }

    public String getName() {
        return this.name;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) other).name);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 1000003 ^ this.name.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // For the name utf-8 this prints Encoding{name="utf-8"}.
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
