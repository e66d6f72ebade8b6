/*
 * Copies input characters into a length-prefixed block, then appends each one to the encoder state
 * after a position-based shift.
 */
package o;

final class MessageEncoder implements OnLoadedListener
{
    public int getBlockSize() {
        return 5;
    }
    
    @Override
    public void encode(final OnSuccessListener onSuccessListener) {
        final StringBuilder sb = new StringBuilder();
        int n = 0;
        // Placeholder for the length prefix; it stays zero when the input is used up and the
        // symbol has no spare capacity.
        sb.append('\0');
        while (onSuccessListener.hasMoreChars()) {
            sb.append(onSuccessListener.currentChar());
            ++onSuccessListener.position;
            // Stops copying and resets the state to 0 once lookAhead from the new position returns
            // something other than the block size 5.
            if (Task.lookAhead(onSuccessListener.getInput(), onSuccessListener.position, this.getBlockSize()) != this.getBlockSize()) {
                onSuccessListener.setState(0);
                break;
            }
        }
        final int dataLength = sb.length() - 1;
        // Total codewords after this block and a one-char prefix are added; for example, 10
        // existing plus 3 data chars gives 14.
        final int n2 = onSuccessListener.getCodewordCount() + dataLength + 1;
        onSuccessListener.updateSymbolInfo(n2);
        final boolean hasSpaceLeft = onSuccessListener.getSymbolInfo().getDataCapacity() - n2 > 0;
        if (onSuccessListener.hasMoreChars() || hasSpaceLeft) {
            // The length prefix takes one char up to 249, otherwise two
            if (dataLength <= 249) {
                sb.setCharAt(0, (char)dataLength);
            }
            else {
                if (dataLength > 1555) {
                    throw new IllegalStateException("Message length not in valid ranges: " + String.valueOf(dataLength));
                }
                // For example, with 300 chars the first prefix char is 300 / 250 + 249 = 250, and
                // 300 % 250 = 50 is inserted after it.
                sb.setCharAt(0, (char)(dataLength / 250 + 249));
                sb.insert(1, (char)(dataLength % 250));
            }
        }
        for (final int length = sb.length(); n < length; ++n) {
            onSuccessListener.appendChar(shiftChar(sb.charAt(n), onSuccessListener.getCodewordCount() + 1));
        }
    }
    
    // Scrambles a char with an offset derived from its codeword position
    private static char shiftChar(final char c, final int n) {
        // For example, with c = 200 at position 1 the offset is 149 % 255 + 1 = 150, and the sum
        // 350 wraps to 94.
        final int n2 = c + (n * 149 % 255 + 1);
        return (char)((n2 <= 255) ? n2 : (n2 - 256));
    }
}
