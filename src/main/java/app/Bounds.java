package app;

/**
 * Simple interface for ranges.
 */
public interface Bounds<T extends Comparable<? super T>> {
    public T getStart();
    public T getEnd();
    public boolean isEmpty();
}
