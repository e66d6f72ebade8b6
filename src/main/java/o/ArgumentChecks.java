/*
 * Validates a size and a step for a runtime operation and throws IllegalArgumentException when
 * either is zero or negative.
 */
package o;

/**
 * Operations to assert common preconditions for runtime operations.
 */
public final class ArgumentChecks {

    public static final void checkSizeAndStep(int size, int step) {
        if (size <= 0 || step <= 0) {
            // Equal values get the single-value message, so size 0 with step 0 reads "size 0 must
            // be greater than zero."; size 5 with step -1 names both.
            String message = size != step ? "Both size " + size + " and step " + step + " must be greater than zero." : "size " + size + " must be greater than zero.";
            throw new IllegalArgumentException(message.toString());
        }
    }

}
