/*
 * Holds a value and a Key in two volatile fields; clear resets both to null.
 */
package o;

public final class findCoercion<L> {
    private volatile Object value;
    private volatile Key holder;

    public void clear() {
        this.value = null;
        this.holder = null;
    }

    public static final class Key<L> {
        private Object identity;
        private String key;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Key)) {
                return false;
            }
            Key other = (Key) obj;
            // Identity is compared by reference while key is compared by equals, so two keys match
            // only when they share the same identity object.
            if (this.identity != other.identity || !this.key.equals(other.key)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the identity hash of the identity object to stay consistent with the reference
            // comparison in equals.
            return (System.identityHashCode(this.identity) * 31) + this.key.hashCode();
        }
    }
}
