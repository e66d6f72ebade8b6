/*
 * Immutable name/value pair whose equality and hash use both fields, either of which may be null,
 * so equal headers always share a hash.
 */
package o;

public class Header {
    private final String name;
    private final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Header header = (Header) obj;
        String ownName = this.name;
        // Null-safe comparison: two null names match, and a null name never matches a non-null
        // one.
        if (ownName == null ? header.name != null : !ownName.equals(header.name)) {
            return false;
        }
        String ownValue = this.value;
        String otherValue = header.value;
        return ownValue != null ? ownValue.equals(otherValue) : otherValue == null;
    }

    @Override
    public int hashCode() {
        String ownName = this.name;
        int i = 0;
        // The hash is 31 times the name's hash plus the value's hash, with nulls counting as 0;
        // e.g. a null name and value "a" give 0 + 97 = 97.
        int hashCode = (ownName != null ? ownName.hashCode() : 0) * 31;
        String ownValue = this.value;
        if (ownValue != null) {
            i = ownValue.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Header{name='");
        sb.append(this.name);
        sb.append('\'');
        sb.append(", value='");
        sb.append(this.value);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
