/*
 * Mutable map entry with a Comparable key and an owning EntryMap. Entries sort by key and equal
 * any Map.Entry whose key and value are equal. The owner's ensureMutable is called before each
 * value change.
 */
package app;

import java.util.Map;

final class MapEntry implements Map.Entry, Comparable {
  private final Comparable key;
  private Object value;
  final EntryMap owner;

  @Override
  public final int compareTo(Object that) {
    // Non-MapEntry arguments throw ClassCastException, and a null key on this entry throws
    // NullPointerException.
    MapEntry sb = (MapEntry) that;
    return this.key.compareTo(sb.key);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Map.Entry)) {
      return false;
    }
    Map.Entry<?, ?> sb = (Map.Entry<?, ?>) o;
    return equal(this.key, sb.getKey()) && equal(this.value, sb.getValue());
  }

  @Override
  public final int hashCode() {
    Comparable comparable = this.key;
    Object obj = this.value;
    // Follows the Map.Entry contract, the XOR of the key and value hashes with null counted as 0,
    // so equal entries of other Map.Entry types hash alike.
    return (comparable == null ? 0 : comparable.hashCode()) ^ (obj != null ? obj.hashCode() : 0);
  }

  @Override
  public final Object setValue(Object obj) {
    // The owner check runs before the write; the previous value is returned.
    owner.ensureMutable();
    Object obj2 = this.value;
    this.value = obj;
    return obj2;
  }

  @Override
  public final String toString() {
    return this.key + "=" + this.value;
  }

  public final Comparable comparableKey() {
    return this.key;
  }

  @Override
  public final Object getValue() {
    return this.value;
  }

  @Override
  public final Object getKey() {
    return this.key;
  }

    MapEntry(EntryMap owner, Comparable comparable, Object obj) {
    this.owner = owner;
    this.key = comparable;
    this.value = obj;
  }

  /**
   * Null-safe: two nulls are equal, while null and non-null are not.
   */
  private static final boolean equal(Object obj, Object obj2) {
    if (obj == null) {
      return obj2 == null;
    }
    return obj.equals(obj2);
  }
}
