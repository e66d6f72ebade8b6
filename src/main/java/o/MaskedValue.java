package o;

/**
 * Common interface for values with a mask.
 */
public interface MaskedValue {
    /**
     * Returns the integer value.
     */
    int getValue();

    /**
     * Returns the integer mask.
     */
    int getMask();
}
