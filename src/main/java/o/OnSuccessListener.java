package o;

import java.nio.charset.StandardCharsets;

/**
 * Mutable state shared by the encoders: the input, the read position, the output, the mode and the
 * capacity info.
 */
final class OnSuccessListener {

    /**
     * Holds the accumulated characters.
     */
    private final StringBuilder outputBuilder;

    /**
     * Holds the input string in iso-8859-1 encoding.
     */
    private final String input;

    /**
     * Position of the current character.
     */
    int position;

    /**
     * Encoding state aka mode.
     */
    private int state;

    /**
     * Capacity info covering the current output length.
     */
    private CapacityInfo pending;
    private WidthCallback callback;
    private SizeBound clickA;
    private SizeBound clickB;
    private int offset;

    OnSuccessListener(String baseInput) {
        // Unmappable characters become '?', so a '?' byte where the original character is not '?'
        // marks a character outside ISO-8859-1.
        byte[] bytes = baseInput.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder buffer = new StringBuilder(bytes.length);
        for (int i = 0, c = bytes.length; i < c; i++) {
            // Masks the signed byte to 0..255.
            char value = (char) (bytes[i] & 0xff);
            if (value == '?' && baseInput.charAt(i) != '?') {
                throw new IllegalArgumentException(
                    "Message contains characters outside ISO-8859-1 encoding."
                );
            }
            buffer.append(value);
        }

        this.input = buffer.toString();
        this.callback = WidthCallback.FORCE_NONE;
        this.outputBuilder = new StringBuilder(baseInput.length());
        // -1 means no mode has been chosen yet; resetState restores it.
        this.state = -1;
    }

    public void setCallback(WidthCallback callback) {
        this.callback = callback;
    }

    public void setClicks(SizeBound clickA, SizeBound clickB) {
        this.clickA = clickA;
        this.clickB = clickB;
    }

    public String getInput() {
        return input;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public char currentChar() {
        return input.charAt(this.position);
    }

    public StringBuilder getOutput() {
        return outputBuilder;
    }

    public void appendString(String value) {
        outputBuilder.append(value);
    }

    public void appendChar(char c) {
        outputBuilder.append(c);
    }

    public int outputLength() {
        return outputBuilder.length();
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void resetState() {
        this.state = -1;
    }

    /**
     * Returns {@code true} when more characters are available.
     */
    public boolean hasMore() {
        // The offset shortens the usable input from the end.
        return position < remaining();
    }

    private int remaining() {
        return this.input.length() - this.offset;
    }

    public int remainingAfterPosition() {
        return remaining() - this.position;
    }

    /**
     * Returns the current capacity info.
     */
    public CapacityInfo getPending() {
        return pending;
    }

    /**
     * Updates the capacity info to cover the whole output.
     */
    public void updatePendingToEnd() {
        updatePending(outputLength());
    }

    /**
     * Looks up new capacity info when the given length exceeds the current one.
     *
     * @param end the length to cover
     */
    public void updatePending(int end) {
        // The capacity info only grows: a new lookup happens when none is held or when end exceeds
        // the current capacity.
        if (pending == null || end > pending.getCapacity()) {
            pending = CapacityInfo
                .lookup(end, callback, clickA, clickB, true);
        }
    }

    /**
     * Clears the capacity info.
     */
    public void clearPending() {
        // After this, the next updatePending always performs a lookup.
        pending = null;
    }
}
