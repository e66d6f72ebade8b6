package o;

/**
 * Marker interface parameterized by a comparable type.
 */
public interface SortedElement<T extends Comparable<? super T>> {
}
