/*
 * Defines a chainable builder for descriptions, where each append or sequence call returns a
 * builder for the next call. NO_OP is one shared instance of the nested do-nothing version,
 * returning itself from every call.
 */
package app;

public interface DescriptionBuilder {
    public static final DescriptionBuilder NO_OP = new NoOp();

    DescriptionBuilder appendText(String str);

    DescriptionBuilder appendValue(Object obj);

    DescriptionBuilder withSequence(SequenceKey key);

    // Ignores everything it is given and renders as an empty string.
    static final class NoOp implements DescriptionBuilder {
        public String toString() {
            return "";
        }

        @Override
        public DescriptionBuilder appendText(String str) {
            return this;
        }

        @Override
        public DescriptionBuilder withSequence(SequenceKey key) {
            return this;
        }

        @Override
        public DescriptionBuilder appendValue(Object obj) {
            return this;
        }
    }
}
