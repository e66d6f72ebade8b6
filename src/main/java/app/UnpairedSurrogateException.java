/*
 * Rejects an unpaired surrogate, reporting its index and the input length.
 */
package app;

final class UnpairedSurrogateException extends IllegalArgumentException {
    UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
