package o;

/**
 * Packs characters into 6-bit values and writes each group of four
 * as three characters.
 */
final class OnFailureListener implements OnLoadedListener {

    public int getMode() {
        return 4;
    }

    @Override
    public void encode(OnSuccessListener context) {
        StringBuilder buffer = new StringBuilder();
        while (context.hasMore()) {
            appendDecoded(context.currentChar(), buffer);
            context.position++;

            // Every 4 characters, write out a 3-character group
            if (buffer.length() >= 4) {
                context.appendString(unpackGroup(buffer, 0));
                buffer.delete(0, 4);
                if (Task.lookAheadMode(context.getInput(), context.position, getMode())
                    != getMode()) {
                    context.setState(0);
                    break;
                }
            }
        }
        // After a full group and a break, the buffer holds only the terminator, which finish
        // handles as the count 1 case.
        finish(context, buffer.append('\u001F'));

    }

    /**
     * Outputs any trailing characters.
     */
    private static void finish(OnSuccessListener context, CharSequence buffer) {
        try {
            int count = buffer.length();
            if (count == 0) {
                return;
            }
            if (count == 1) {
                context.updatePendingToEnd();
                int available = context.getPending().getCapacity() - context.outputLength();
                int remaining = context.remainingAfterPosition();
                if (remaining > available) {
                    context.updatePending(context.outputLength() + 1);
                    available = context.getPending().getCapacity() - context.outputLength();
                }
                // If all remaining input fits and at most two slots are free, nothing more is
                // written.
                if (remaining <= available && available <= 2) {
                    return;
                }
            }

            if (count > 4) {
                throw new IllegalStateException("Count must not exceed 4");
            }
            int chars = count - 1;
            String encoded = unpackGroup(buffer, 0);
            // chars leaves out the terminator; a tail of up to two values at end of input is
            // marked to be dropped here.
            boolean endOfGroup = !context.hasMore() && chars <= 2;

            if (chars <= 2) {
                context.updatePending(context.outputLength() + chars);
                int available = context.getPending().getCapacity() - context.outputLength();
                // With at least three slots left, the partial group is written anyway.
                if (available >= 3) {
                    context.updatePending(context.outputLength() + encoded.length());
                    endOfGroup = false;
                }
            }

            if (endOfGroup) {
                // Drop the capacity info and rewind over the unwritten characters
                context.clearPending();
                // Moves back so those characters are read again after the state becomes 0.
                context.position -= chars;
            } else {
                context.appendString(encoded);
            }
        } finally {
            // Runs on every path, including the early returns and the exception.
            context.setState(0);
        }
    }

    /**
     * Appends the decoded form of the character.
     */
    private static void appendDecoded(char value, StringBuilder buffer) {
        // Space to '?' keep codes 32 to 63, and '@' to '^' lose 64 and become 0 to 30, so each
        // value fits in six bits.
        if (value >= ' ' && value <= '?') {
            buffer.append(value);
        } else if (value >= '@' && value <= '^') {
            buffer.append((char)(value - 64));
        } else {
            Task.illegalCharacter(value);
        }
    }

    /**
     * Formats available characters from the input.
     */
    private static String unpackGroup(CharSequence values, int position) {

        int available = values.length() - position;
        if (available == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }

        char c1 = values.charAt(position);
        char c2 = available >= 2 ? values.charAt(position + 1) : 0;
        char c3 = available >= 3 ? values.charAt(position + 2) : 0;
        char c4 = available >= 4 ? values.charAt(position + 3) : 0;

        // Example: values 1, 2, 3, 4 give word 270532, written as characters 4, 32 and 196;
        // missing values count as 0, and the output has as many characters as values, up to three.
        int word = (c1 << 18) + (c2 << 12) + (c3 << 6) + c4;
        char value1 = (char) (word >> 16 & 0x0ff);
        char value2 = (char) (word >> 8 & 0x0ff);
        char value3 = (char) (word & 0x0ff);

        StringBuilder buffer = new StringBuilder(3);
        buffer.append(value1);
        if (available >= 2) {
            buffer.append(value2);
        }
        if (available >= 3) {
            buffer.append(value3);
        }
        return buffer.toString();
    }
}
