package o;

import java.util.NoSuchElementException;

/**
 * An iterator over a progression of values of type {@code Long}.
 * @property step the number by which the value is incremented on each step.
 */
public final class LongRangeIterator extends PrimitiveLongIterator {
    private final long finalElement;
    private boolean hasNext;
    private final long step;
    private long next;

    public LongRangeIterator(long first, long last, long step) {
        this.step = step;
        this.finalElement = last;
        // The progression is empty when step points away from last, e.g. first 5, last 1, step 1.
        boolean z = step > 0 ? first <= last : first >= last;
        this.hasNext = z;
        // When empty, next equals finalElement, so the first nextLong call throws.
        this.next = this.hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public long nextLong() {
        long value = this.next;
        // Iteration ends only on an exact match, so last must be first plus whole steps, e.g. 0,
        // 3, 6 with step 3.
        if (value == this.finalElement) {
            if (this.hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next += this.step;
        }
        return value;
    }
}
