/*
 * Yields ints from start to end inclusive by step; for example, (1, 7, 3) gives 1, 4, 7.
 */
package o;

import java.util.NoSuchElementException;

/**
 * Iterator for a progression of int values.
 */
public final class RangeIterator extends IntValueIterator {
    private final int step;
    private final int end;
    private boolean hasNextValue;
    private int nextValue;

    public RangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean z = false;
        // The range is empty when it runs against the step, such as start 5, end 2, step 1.
        if (step > 0 ? start <= end : start >= end) {
            z = true;
        }
        this.hasNextValue = z;
        this.nextValue = !z ? end : start;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public int nextInt() {
        int value = this.nextValue;
        // Reaching end returns it once and clears hasNextValue; any later call throws.
        if (value != this.end) {
            this.nextValue = this.step + value;
        } else if (this.hasNextValue) {
            this.hasNextValue = false;
        } else {
            throw new NoSuchElementException();
        }
        return value;
    }
}
