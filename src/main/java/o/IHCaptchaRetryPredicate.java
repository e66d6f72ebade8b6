/*
 * Encodes one step of input in base state 0, reading and advancing the position held by the
 * OnSuccessListener it receives. A run of at least two digits becomes one combined character.
 * Otherwise Task.selectMode decides between two outcomes. One is to emit a switch marker and
 * change state. The other is to emit the current character, with an escape prefix when
 * Task.isExtended flags it.
 */
package o;

final class IHCaptchaRetryPredicate implements OnLoadedListener {
    IHCaptchaRetryPredicate() {
    }

    /**
     * This is the state number this step handles; process compares the choice from Task.selectMode
     * against it to decide whether to stay in this state.
     */
    public int getMode() {
        return 0;
    }

    @Override
    public void process(OnSuccessListener onSuccessListener) {
        int countDigitsFrom = Task.countDigitsFrom(onSuccessListener.getInput(), onSuccessListener.position);
        if (countDigitsFrom >= 2) {
            onSuccessListener.appendChar(combineDigits(onSuccessListener.getInput().charAt(onSuccessListener.position), onSuccessListener.getInput().charAt(onSuccessListener.position + 1)));
            onSuccessListener.position += 2;
            return;
        }
        int charValue = onSuccessListener.getCharValue();
        int mode = Task.selectMode(onSuccessListener.getInput(), onSuccessListener.position, getMode());
        // A switch appends only a marker and sets the state without advancing position, so the
        // same input character is consumed later under the new state. Modes outside 1 to 5 throw.
        if (mode != getMode()) {
            if (mode == 1) {
                onSuccessListener.appendChar('\u00e6');
                onSuccessListener.setState(1);
            } else if (mode == 2) {
                onSuccessListener.appendChar('\u00ef');
                onSuccessListener.setState(2);
            } else if (mode == 3) {
                onSuccessListener.appendChar('\u00ee');
                onSuccessListener.setState(3);
            } else if (mode == 4) {
                onSuccessListener.appendChar('\u00f0');
                onSuccessListener.setState(4);
            } else if (mode == 5) {
                onSuccessListener.appendChar('\u00e7');
                onSuccessListener.setState(5);
            } else {
                throw new IllegalStateException("Illegal mode: " + mode);
            }
        } else if (Task.isExtended((char) charValue)) {
            onSuccessListener.appendChar('\u00eb');
            // Values flagged as extended are written as the prefix followed by the value minus
            // 127, so 200 becomes the prefix and then 73.
            onSuccessListener.appendChar((char) (charValue - 127));
            onSuccessListener.position++;
        } else {
            // Ordinary characters are shifted up by one, so 65 is written as 66.
            onSuccessListener.appendChar((char) (charValue + 1));
            onSuccessListener.position++;
        }
    }

    private static char combineDigits(char c, char c2) {
        if (Task.isDigit(c) && Task.isDigit(c2)) {
            // Two digits map to 130 plus their two-digit number, giving 130 for "00" up to 229 for
            // "99"; for example "47" gives 177.
            return (char) (((c - '0') * 10) + 130 + (c2 - '0'));
        }
        throw new IllegalArgumentException("not digits: " + c + c2);
    }
}
