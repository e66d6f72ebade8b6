/*
 * Immutable value pairing two floats with an int index, all fixed at construction.
 */
package o;

public class IndexedFloatPair {

    public final float first;
    public final float second;
    public final int index;

    public IndexedFloatPair(final int index, final float first, final float second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }
}
