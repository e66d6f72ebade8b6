/*
 * Holds up to three classes as one value key, comparing and hashing them field by field so two
 * keys built from the same classes match.
 */
package app;

public class MultiClassKey {
    private Class<?> first;
    private Class<?> second;
    private Class<?> third;

    public MultiClassKey() {
    }

    public MultiClassKey(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        set(cls, cls2, cls3);
    }

    /**
     * Reassigns all three fields, so one instance can be reused as a lookup key.
     */
    public void set(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        this.first = cls;
        this.second = cls2;
        this.third = cls3;
    }

    public String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }

    /**
     * first and second must be non-null here and in hashCode, or a NullPointerException follows;
     * only third may be null.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MultiClassKey type = (MultiClassKey) object;
        if (!this.first.equals(type.first)) {
            return false;
        }
        if (!this.second.equals(type.second)) {
            return false;
        }
        if (!EqualityUtils.nullSafeEquals(this.third, type.third)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.first.hashCode();
        int hashCode2 = this.second.hashCode();
        Class<?> cls = this.third;
        return (hashCode * 31 + hashCode2) * 31 + (cls != null ? cls.hashCode() : 0);
    }
}
